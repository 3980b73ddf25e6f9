/*
 * Gives each request an int id, fixed at construction from the current time mixed with the runtime
 * class, that also serves as its hash code.
 */
package ru.rentazo.ukclient.model.request.base;

import java.util.Date;

public class BaseRequest {
    private final int id = new Date().hashCode() ^ getClass().hashCode();

    public int getId() {
        return id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
