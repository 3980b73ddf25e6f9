package ru.rentazo.ukclient.model.request.auth;

import java.util.List;

/**
 * The field errors of a 422 answer, in the server's order.
 */
public class FieldValidateErrorResponse {

    private List<ErrorField> errorFields;

    public List<ErrorField> getErrorFields() {
        return errorFields;
    }

    public void setErrorFields(List<ErrorField> errorFields) {
        this.errorFields = errorFields;
    }
}
