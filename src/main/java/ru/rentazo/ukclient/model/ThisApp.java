/*
 * Application subclass that on startup stores itself as the static instance, starts Firebase,
 * builds the account cache and activates the analytics and tracker libraries. getApp returns null
 * until onCreate has run. It also hosts static helpers for Base64-plus-XOR decoding, number
 * formatting, keyboard hiding and server redirection. The lazily built DataManager takes the cache
 * made in onCreate, so sharedDataManager must be called after startup.
 */
package ru.rentazo.ukclient.model;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.StrictMode;
import android.util.Base64;
import android.util.Log;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.google.firebase.FirebaseApp;
import com.my.tracker.MyTracker;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import ru.rentazo.ukclient.model.manager.DataManager;
import ru.rentazo.ukclient.model.manager.ICached;
import ru.rentazo.ukclient.model.manager.room.AccountDataBase;
import ru.rentazo.ukclient.model.manager.room.CacheProvider;

public class ThisApp extends Application {

	private static ThisApp shared;

	private static final String XOR_KEY = "XOR_KEY_PLACEHOLDER";//ENCRYPTION_KEY

	private DataManager dataManager;
	private ICached cached;

	/**
	 * Base64-decodes the input, builds a String with the platform charset, then XORs each char
	 * with every key char in turn, which equals a single XOR with all key chars combined. Invalid
	 * Base64 is caught, printed, and yields null.
	 */
	public static String encryptDecrypt(String input) {
		try {
			String decrypt = new String(Base64.decode(input, Base64.DEFAULT));

			char[] key = XOR_KEY.toCharArray();
			char[] crypted = new char[decrypt.length()];
			for (int i = 0; i < decrypt.length(); i++) {
				char ch = decrypt.charAt(i);
				for (char k : key) {
					ch = (char) (ch ^ k);
				}
				crypted[i] = ch;
			}
			return new String(crypted);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static ThisApp getApp() {
		return shared;
	}

	public static DecimalFormat getDecimalFormat() {
		// French symbols give a comma as the decimal separator and a space-like grouping
		// character, and the pattern keeps at most two fraction digits, so 1234567.891 gives 1 234
		// 567,89 and 1234.5 gives 1 234,5.
		DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.FRANCE);
		return new DecimalFormat("###,###.##", dfs);
	}

	public static void hideKeyboard(Context context) {
		// A context that is not an Activity makes this cast throw; the exception is caught and
		// printed, so the call then does nothing.
		try {
			((Activity) context).getWindow().setSoftInputMode(
					WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
			// Hiding needs the focused view's window token; with no focus or no token, only the
			// soft input mode set above changes.
			if (((Activity) context).getCurrentFocus() != null){
				if (((Activity) context).getCurrentFocus().getWindowToken() != null){
					InputMethodManager inputManager = (InputMethodManager) context
							.getSystemService(Context.INPUT_METHOD_SERVICE);
					inputManager.hideSoftInputFromWindow(
							((Activity) context).getCurrentFocus()
									.getWindowToken(), 0);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * When the ukclient.server setting (host:port) is given, the hosts that the code names go to
	 * that server instead, such as the stand-in backend on this machine. Otherwise the URL is kept.
	 */
	public static String pointAt(String url) {
		String server = System.getProperty("ukclient.server");
		// The pattern matches the scheme and host up to the first slash, so any path after the
		// host is kept.
		return server == null ? url : url.replaceFirst("^https://[^/]+", "https://" + server);
	}

	public String getAuthUrl() {
		return pointAt("https://auth.service.example/");
	}

	public String getReleaseUrl() {
		// Returns a bare host with no scheme and is not passed through pointAt.
		return "app.service.example";
	}

	@Override
	public void onCreate() {
		super.onCreate();
		//singleton
		if (shared == null) {
			synchronized (ThisApp.class) {
				if (shared == null) {
					shared = this;

					FirebaseApp.initializeApp(this);
				}
			}
		}

		if (Build.VERSION.SDK_INT >= 24) {
			try {
				// The method is not part of the public SDK, so it is looked up by name; any
				// failure is printed and startup continues.
				Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
				m.invoke(null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// Must exist before any sharedDataManager call, because the DataManager keeps this cache.
		cached = new CacheProvider(AccountDataBase.getInstance(this));

		//Яндекс.Метрика
		YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder("YANDEX_METRICA_API_KEY").build();
		YandexMetrica.activate(getApplicationContext(), config);
		YandexMetrica.enableActivityAutoTracking(this);

		boolean state = false;
		Log.i("Demo Application", "Leak canary is disabled - State isEnable - " + state);

		//Определитель параметров приложения
		MyTracker.getTrackerParams();
		MyTracker.getTrackerConfig();
		MyTracker.initTracker("MYTRACKER_SDK_KEY", this);
	}

	public synchronized void removeOutdatedDataManager() {
		// Only releases the release repository of an existing manager; the manager stays, and
		// sharedDataManager keeps returning it.
		if (dataManager != null)
			dataManager.removeReleaseRepository();
	}

	public synchronized DataManager sharedDataManager() {
		if (dataManager == null) {
			dataManager = new DataManager(cached);
		}
		return dataManager;
	}

}
