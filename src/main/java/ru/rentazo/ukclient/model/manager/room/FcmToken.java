package ru.rentazo.ukclient.model.manager.room;

/**
 * The device's push token, kept as the single row of the Current_Fcm_token table.
 */
public class FcmToken {

    public int id;

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
