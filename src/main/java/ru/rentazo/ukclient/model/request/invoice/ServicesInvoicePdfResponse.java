/*
 * Answer to a ServicesInvoicePdfRequest, carrying the PDF as bytes, as a File, or as neither when
 * only success and message matter. The request is passed to BaseResponse and also kept in a typed
 * field, so getRequest can return the PDF request type without a cast.
 */
package ru.rentazo.ukclient.model.request.invoice;

import java.io.File;

import ru.rentazo.ukclient.model.request.base.BaseResponse;

public class ServicesInvoicePdfResponse extends BaseResponse {
    private File file;
    private byte[] bytes;
    private final ServicesInvoicePdfRequest servicesInvoicePdfRequest;

    public File getFile() {
        return file;
    }

    public byte[] getBytes() {
        return bytes;
    }

    /**
     * Covariant override: it returns the same object the superclass holds, narrowed to
     * ServicesInvoicePdfRequest.
     */
    @Override
    public ServicesInvoicePdfRequest getRequest() {
        return servicesInvoicePdfRequest;
    }

    /**
     * With this constructor both file and bytes stay null.
     */
    public ServicesInvoicePdfResponse(ServicesInvoicePdfRequest servicesInvoicePdfRequest, boolean success, String message) {
        super(servicesInvoicePdfRequest, success, message);
        this.servicesInvoicePdfRequest = servicesInvoicePdfRequest;
    }

    public ServicesInvoicePdfResponse(ServicesInvoicePdfRequest servicesInvoicePdfRequest, boolean success, String message, byte[] bytes) {
        super(servicesInvoicePdfRequest, success, message);
        this.servicesInvoicePdfRequest = servicesInvoicePdfRequest;
        this.bytes = bytes;
    }

    public ServicesInvoicePdfResponse(ServicesInvoicePdfRequest servicesInvoicePdfRequest, boolean success, String message, File file) {
        super(servicesInvoicePdfRequest, success, message);
        this.servicesInvoicePdfRequest = servicesInvoicePdfRequest;
        this.file = file;
    }
}
