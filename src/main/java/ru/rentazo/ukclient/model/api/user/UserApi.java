/*
 * User account as read from JSON, with login, display names, email and a nested person profile
 * taken from the profile key.
 */
package ru.rentazo.ukclient.model.api.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Информация о пользователе
 *
 */
public class UserApi implements Serializable {

    /**
     * Идентификатор пользователя
     */
    @SerializedName("id")
    private Long id;
    /**
     * Логин пользователя
     */
    @SerializedName("login")
    private String login;
    /**
     * Имя пользователя
     */
    @SerializedName("name")
    private String name;
    /**
     * Имя пользователя с должностью
     */
    @SerializedName("name_with_post")
    private String nameWithPost;
    /**
     * Адрес электронной почты пользователя
     */
    @SerializedName("email")
    private String email;
    /**
     * Информация о физлице
     */
    @SerializedName("profile")
    private PersonApi person;

    public String getEmail() {
        return email;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNameWithPost() {
        return nameWithPost;
    }

    /**
     * Returns the nested profile, or null when the JSON had no profile object.
     */
    public PersonApi getPerson() {
        return person;
    }

    /**
     * The hash uses only id, which must be non-null, so a user parsed from JSON without an id
     * throws NullPointerException here.
     */
    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
