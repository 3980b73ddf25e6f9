/*
 * Holds only the offset for a payment list query, as a nullable Long.
 */
package ru.rentazo.ukclient.model.request.payment;

public class PaymentListRequest {
    private final Long offset;

    public Long getOffset() {
        return offset;
    }

    public PaymentListRequest(Long offset) {
        this.offset = offset;
    }
}
