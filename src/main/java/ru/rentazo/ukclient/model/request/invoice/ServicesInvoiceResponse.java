/*
 * A page of invoices answering a ServicesInvoiceRequest, with success and message taken from
 * BaseResponse. The invoice list and the request are fixed at construction, while page and
 * pageCount stay 0 until their setters run.
 */
package ru.rentazo.ukclient.model.request.invoice;

import java.util.List;

import ru.rentazo.ukclient.model.api.ServicesInvoiceApi;
import ru.rentazo.ukclient.model.request.base.BaseRequest;
import ru.rentazo.ukclient.model.request.base.BaseResponse;

public class ServicesInvoiceResponse extends BaseResponse {
    private final List<ServicesInvoiceApi> invoices;
    private int page;
    private int pageCount;
    private final ServicesInvoiceRequest servicesInvoiceRequest;

    public List<ServicesInvoiceApi> getInvoices() {
        return invoices;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }

    public int getPageCount() {
        return pageCount;
    }

    /**
     * Returns the typed field rather than the superclass copy; both hold the same request that was
     * passed to the constructor, though the declared type here is still BaseRequest.
     */
    @Override
    public BaseRequest getRequest() {
        return servicesInvoiceRequest;
    }

    public ServicesInvoiceResponse(ServicesInvoiceRequest servicesInvoiceRequest, boolean success,
                                   String message, List<ServicesInvoiceApi> invoices) {
        super(servicesInvoiceRequest, success, message);
        this.invoices = invoices;
        this.servicesInvoiceRequest = servicesInvoiceRequest;
    }
}
