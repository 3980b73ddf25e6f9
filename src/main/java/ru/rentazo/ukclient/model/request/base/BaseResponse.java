/*
 * Base for responses: it holds the request being answered, a message, and a success flag that
 * setSuccess can still change later. It also holds an id built the same way as BaseRequest's,
 * which serves as its hash code.
 */
package ru.rentazo.ukclient.model.request.base;

import java.util.Date;

public class BaseResponse {
    private final int id = new Date().hashCode() ^ getClass().hashCode();
    private final BaseRequest request;
    private boolean success;
    private final transient String message;

    public BaseRequest getRequest() {
        return request;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public BaseResponse(BaseRequest request, boolean success, String message) {
        this.request = request;
        this.success = success;
        this.message = message;
    }

    @Override
    public int hashCode() {
        return id;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
