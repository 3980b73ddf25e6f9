/*
 * Stamps each outgoing request with the current account's API token as a Bearer Authorization
 * header, plus User-Agent and Brand-name. It logs the target URL and only whether a token was
 * found.
 */
package ru.rentazo.ukclient.model.manager.release;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import ru.rentazo.ukclient.model.manager.ICached;
import ru.rentazo.ukclient.model.request.auth.LSAccount;

public class ReleaseInterceptor implements Interceptor {

    private final ICached cached;

    public ReleaseInterceptor(ICached cached) {
        this.cached = cached;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        LSAccount currentAccount = cached.getCurrentAccount();
        // A missing account or a null token both give an empty string, so the header reads Bearer
        // with nothing after it.
        String credentials =  (currentAccount!=null && currentAccount.getApiToken()!=null) ? currentAccount.getApiToken() : "";
        // The log line shows only EMPTY or EXISTS, never the token value.
        Log.d("ReleaseInterceptor", "Request to: " + originalRequest.url() + " with token: " + (credentials.isEmpty() ? "EMPTY" : "EXISTS"));
        Request.Builder builder = originalRequest.newBuilder()
                .header("Authorization", "Bearer " + credentials)
                .header("User-Agent", System.getProperty("http.agent") + " AsuGsPerson")
                .header("Brand-name", " domspb");

        // Rebuilds with the original method and body, so the request is forwarded unchanged apart
        // from the headers.
        builder.method(originalRequest.method(), originalRequest.body());
        Request newRequest = builder.build();
        return chain.proceed(newRequest);
    }
}
