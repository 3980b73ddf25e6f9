package ru.rentazo.ukclient.model.fcm;

import java.io.Serializable;

/**
 * A mass notice from a push: its title and text, shown on the mass notice screen.
 */
public class MassNotice implements Serializable {

    private final String title;
    private final String body;

    public MassNotice(String title, String body) {
        this.title = title;
        this.body = body;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }
}
