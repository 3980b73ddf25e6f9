package ru.rentazo.ukclient.model.request.auth;

import java.util.Date;

/**
 * Общий (обёрточный) объект запроса регистрации/аутентификации/авторизации пользователя в системе.
 */
public class AuthRequest {

    /** Ключ аутентификации и авторизации пользователя в системе. */
    private final String token;
    /** URL компании (организации), ответственной за аккаунт */
    private final String url;

    /** Способ аутентификации. */
    private final Type type;

    private String pin;

    /**
     * Empty rather than null by default, so getSourceFlag is non-null unless setSourceFlag(null)
     * is called.
     */
    private String sourceFlag = "";

    private Date date;

    /**
     * The only constructor always sets Type.Token. pin and date have no setters, so they stay
     * null.
     */
    public AuthRequest(String url, String token) {
        this.token = token;
        this.url = url;
        this.type = Type.Token;
    }

    public Date getDate() {
        return date;
    }

    public String getPin() {
        return pin;
    }

    public String getSourceFlag() {
        return sourceFlag;
    }

    public String getToken() {
        return token;
    }

    public Type getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setSourceFlag(String sourceFlag) {
        this.sourceFlag = sourceFlag;
    }

    public enum Type {
        Token,
        Pin,
        Session
    }
}
