package ru.rentazo.ukclient.model.request.auth;

/**
 * Результат запроса на добавление ЛС по адресу.
 * <br/>
 * Содержит статус закончившегося запроса и, в зависимости от результата,
 * может хранить либо вновь созданный объект {@link LSAccount}
 * (при положительном результате запроса),
 * либо объект с данными ошибки валидации (при отрицательном).
 */

public class AddAccountByAddressResponse {

    /** Статус запроса: {@code true} - запрос завершился успешно, {@code false} - с ошибкой. */
    private final boolean success;

    /** Если произошла ошибка валидации полей привязки аккаунта -
     * полученные данные с этой ошибкой. */
    private FieldValidateErrorResponse fieldValidateErrorResponse;

    /** Если операция завершилась успешно - полученный после этого акаунт. */
    private LSAccount lsAccount;

    /**
     * Only success is fixed here. The error data and the account are set later and are not checked
     * against it, so either getter may return null whatever success is.
     */
    public AddAccountByAddressResponse(boolean success) {
        this.success = success;
    }

    public FieldValidateErrorResponse getFieldValidateErrorResponse() {
        return fieldValidateErrorResponse;
    }

    public LSAccount getLsAccount() {
        return lsAccount;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setFieldValidateErrorResponse(FieldValidateErrorResponse fieldValidateErrorResponse) {
        this.fieldValidateErrorResponse = fieldValidateErrorResponse;
    }

    public void setLsAccount(LSAccount lsAccount) {
        this.lsAccount = lsAccount;
    }
}
