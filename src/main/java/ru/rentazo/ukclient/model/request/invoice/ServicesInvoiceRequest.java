package ru.rentazo.ukclient.model.request.invoice;

import ru.rentazo.ukclient.model.request.base.BaseRequest;

/**
 * A page of the invoice list, from the given offset.
 */
public class ServicesInvoiceRequest extends BaseRequest {
    private final Long offset;

    public Long getOffset() {
        return offset;
    }

    public ServicesInvoiceRequest(long offset) {
        this.offset = offset;
    }
}
