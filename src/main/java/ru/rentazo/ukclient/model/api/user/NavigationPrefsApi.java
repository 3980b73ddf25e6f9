package ru.rentazo.ukclient.model.api.user;

import com.google.gson.annotations.SerializedName;

/**
 * Поля настройки приложения для навигации
 */

public class NavigationPrefsApi {

    /**
     * Идентификатор сущности
     */
    private Long id;

    /**
     * Признак, нужно ли показывать инструмент Обращения
     */
    @SerializedName("menuAppeals")
    private boolean menuAppeals;

    /**
     * No SerializedName is given, so Gson reads this from the JSON key "id".
     */
    public Long getId() {
        return id;
    }

    /**
     * False when "menuAppeals" is absent.
     */
    public boolean getMenuAppeals() {
        return menuAppeals;
    }

}
