/*
 * Lets Picasso fetch images through a given OkHttp client. load maps Picasso's network policy
 * flags to OkHttp cache control and runs the call synchronously on the calling thread. A response
 * that is not successful is closed and turned into a ResponseException; otherwise its body stream
 * goes back to Picasso.
 */
package unnamed;

import android.net.Uri;

import com.squareup.picasso.Downloader;
import com.squareup.picasso.NetworkPolicy;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

/**
 * Picasso's downloader over the app's OkHttp client, so that images carry the app's headers.
 */
public class OkHttpImageDownloader implements Downloader {

    private final OkHttpClient client;

    public OkHttpImageDownloader(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public Response load(Uri uri, int networkPolicy) throws IOException {
        Request.Builder builder = new Request.Builder().url(uri.toString());
        // Offline-only reads come from OkHttp's cache alone; when nothing is cached, OkHttp
        // answers with an unsuccessful response, which fails below.
        if (NetworkPolicy.isOfflineOnly(networkPolicy)) {
            builder.cacheControl(CacheControl.FORCE_CACHE);
        } else if (!NetworkPolicy.shouldReadFromDiskCache(networkPolicy)) {
            builder.cacheControl(CacheControl.FORCE_NETWORK);
        }
        okhttp3.Response response = client.newCall(builder.build()).execute();
        if (!response.isSuccessful()) {
            // Closing frees the connection before throwing. For example, a 404 becomes a message
            // such as "404 Not Found" with code 404.
            response.close();
            throw new ResponseException(response.code() + " " + response.message(), networkPolicy, response.code());
        }
        ResponseBody body = response.body();
        // The cache flag is true when OkHttp served a cached response; contentLength is -1 when
        // the length is unknown, and the stream is closed by its reader.
        return new Response(body.byteStream(), response.cacheResponse() != null, body.contentLength());
    }

    @Override
    public void shutdown() {
        // The client is the app's and stays open.
    }
}
