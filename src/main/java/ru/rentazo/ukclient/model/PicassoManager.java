/*
 * Holds two lazily created Picasso image loaders behind one shared instance: one for ordinary
 * loads and one for authenticated loads. Until a setter installs a loader built with a custom
 * Downloader and logging, each getter falls back to Picasso.with on the application, which Picasso
 * shares globally, so both getters can return the same loader. The getters rely on
 * ThisApp.onCreate having already run.
 */
package ru.rentazo.ukclient.model;

import android.content.Context;

import com.squareup.picasso.Downloader;
import com.squareup.picasso.Picasso;

public class PicassoManager
{
	
	//singleton
	private static PicassoManager shared;
	
	private Picasso picasso;
	public static PicassoManager sharedInstance() {
		if (shared == null) {
			synchronized (PicassoManager.class) {
				if (shared == null)
					shared = new PicassoManager();
			}
		}
		return shared;
	}

	private Picasso authPicasso;

	private PicassoManager() {
	}

	public Picasso getAuthPicasso() {
		if (authPicasso == null) {
			synchronized (PicassoManager.class) {
				if (authPicasso == null)
					authPicasso = Picasso.with(ThisApp.getApp());
			}
		}
		return authPicasso;
	}

	/**
	 * Replaces any existing auth loader outright, without taking the getter's lock, and later
	 * getAuthPicasso calls return the new loader.
	 */
	public void setAuthPicassoDownloader(Context context, Downloader downloader){
		authPicasso = new Picasso.Builder(context)
				.loggingEnabled(true)
				.downloader(downloader)
				.build();
	}

	public Picasso getPicasso() {
		if (picasso == null) {
			synchronized (PicassoManager.class) {
				if (picasso == null)
					picasso = Picasso.with(ThisApp.getApp());
			}
		}
		return picasso;
	}

	public void setDownloader(Context context, Downloader downloader){
		picasso = new Picasso.Builder(context)
				.loggingEnabled(true)
				.downloader(downloader)
				.build();
	}
	
}
