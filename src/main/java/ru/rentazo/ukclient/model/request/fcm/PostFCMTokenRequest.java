/*
 * Carries one token string, set once in the constructor and exposed read-only.
 */
package ru.rentazo.ukclient.model.request.fcm;

public class PostFCMTokenRequest {
    private final String token;

    public String getToken() {
        return token;
    }

    public PostFCMTokenRequest(String token) {
        this.token = token;
    }
}
