/*
 * Request body for AuthApi.postAppToken; it carries one token string, fixed at construction.
 */
package ru.rentazo.ukclient.model.manager.auth;

public class PostAppTokenRequest {
       final String token;

    public PostAppTokenRequest(String token) {
        this.token = token;
    }
}
