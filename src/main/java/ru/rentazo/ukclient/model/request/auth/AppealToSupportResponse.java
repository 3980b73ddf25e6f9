package ru.rentazo.ukclient.model.request.auth;

public class AppealToSupportResponse {

    /** Статус запроса: {@code true} - запрос завершился успешно, {@code false} - с ошибкой. */
    private final boolean success;

    /** Если произошла ошибка валидации полей -
     * полученные данные с этой ошибкой. */
    private FieldValidateErrorResponse fieldValidateErrorResponse;

    /** Если операция завершилась успешно - полученное сообщение об успехе. */
    private SuccessMessage successMessage;

    /**
     * Only success is fixed here. The error data and the success message are set later and are not
     * checked against it, so either getter may return null.
     */
    public AppealToSupportResponse(boolean success) {
        this.success = success;
    }

    public FieldValidateErrorResponse getFieldValidateErrorResponse() {
        return fieldValidateErrorResponse;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setFieldValidateErrorResponse(FieldValidateErrorResponse fieldValidateErrorResponse) {
        this.fieldValidateErrorResponse = fieldValidateErrorResponse;
    }

    public SuccessMessage getSuccessMessage() {
        return successMessage;
    }

    public void setSuccessMessage(SuccessMessage successMessage) {
        this.successMessage = successMessage;
    }
}
