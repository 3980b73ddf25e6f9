/*
 * Holds a list of payments fixed at construction and a ServerErrorResponse that stays null until
 * setServerErrorResponse is called. Callers reading the error should therefore check it for null
 * first.
 */
package ru.rentazo.ukclient.model.request.payment;

import java.util.List;

import ru.rentazo.ukclient.model.api.PaymentApi;
import ru.rentazo.ukclient.model.request.auth.ServerErrorResponse;

public class PaymentListResponse {
    private final List<PaymentApi> list;
    private ServerErrorResponse serverErrorResponse;

    public List<PaymentApi> getList() {
        return list;
    }

    public ServerErrorResponse getServerErrorResponse() {
        return serverErrorResponse;
    }

    public void setServerErrorResponse(ServerErrorResponse serverErrorResponse) {
        this.serverErrorResponse = serverErrorResponse;
    }

    public PaymentListResponse(PaymentListRequest request, boolean success, String message, List<PaymentApi> list) {
        this.list = list;
    }
}
