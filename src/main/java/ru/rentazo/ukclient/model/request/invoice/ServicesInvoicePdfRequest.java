/*
 * Request for an invoice PDF identified by guid; as a BaseRequest it also gets an id at
 * construction.
 */
package ru.rentazo.ukclient.model.request.invoice;

import ru.rentazo.ukclient.model.request.base.BaseRequest;

public class ServicesInvoicePdfRequest extends BaseRequest {
    private final String guid;

    public String getGuid() {
        return guid;
    }

    public ServicesInvoicePdfRequest(String guid) {
        this.guid = guid;
    }
}
