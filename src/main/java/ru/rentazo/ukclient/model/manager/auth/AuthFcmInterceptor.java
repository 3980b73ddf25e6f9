/*
 * Adds Authorization, User-Agent and Brand-name headers to each request and picks the bearer token
 * per request. By default the token is the current person's token from ICached. A request that
 * carries NeedFcmAuthorizeHeader with the value true gets the current FCM token instead, and the
 * marker header is dropped before the request continues down the chain.
 */
package ru.rentazo.ukclient.model.manager.auth;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import ru.rentazo.ukclient.model.manager.ICached;

public class AuthFcmInterceptor implements Interceptor {

    private final ICached cached;

    public AuthFcmInterceptor(ICached cached) {
        this.cached = cached;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request originalRequest = chain.request();


        // Only the exact value true counts; an absent marker or any other value keeps the person
        // token.
        boolean needFCM = (originalRequest.headers().get("NeedFcmAuthorizeHeader") != null) && "true".equals(originalRequest.headers().get("NeedFcmAuthorizeHeader"));
        // With no cached person, the header becomes Bearer followed by nothing.
        String credentials =  (cached.getCurrentPerson()!=null) ? cached.getCurrentPerson().getToken() : "";

        Request.Builder builder = originalRequest.newBuilder().header("Authorization", "Bearer " + credentials)
                .header("User-Agent", System.getProperty("http.agent") + " AsuGsPerson")
                .header("Brand-name", "domspb");
        if (needFCM) {
            // requests marked with the header are authorized by the FCM token instead
            credentials = cached.getCurrentFcmToken()!=null ?  cached.getCurrentFcmToken().getToken() : "";
            builder.removeHeader("Authorization")
                    .removeHeader("NeedFcmAuthorizeHeader")
                    .header("Authorization", "Bearer " + credentials);
        }

        Request newRequest = builder.build();
        return chain.proceed(newRequest);
    }
}
