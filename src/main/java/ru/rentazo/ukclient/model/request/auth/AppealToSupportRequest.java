/*
 * Immutable holder of a support message's text fields and a list of photo Uris. It is built once
 * and then only read through its getters.
 */
package ru.rentazo.ukclient.model.request.auth;

import android.net.Uri;

import java.util.List;

/**
 * A message to support: its fields go to multipart parts, its photos as files.
 */
public class AppealToSupportRequest {

    private final String name;
    private final String phone;
    private final String email;
    private final String message;
    private final List<Uri> path;

    public AppealToSupportRequest(String name, String phone, String email, String message, List<Uri> path) {
        this.name = name;
        this.phone = phone;
        this.email = email;
        this.message = message;
        // The list reference is stored, not copied, so later changes the caller makes to it show
        // through getPath.
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getMessage() {
        return message;
    }

    public List<Uri> getPath() {
        return path;
    }
}
