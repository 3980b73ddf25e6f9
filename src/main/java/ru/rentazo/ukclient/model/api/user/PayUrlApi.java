/*
 * Result of requesting a payment form URL, built only through the static factories. The factories
 * set status to "error" or "success" and leave the unused fields null or zero. Success results
 * carry the form URL and a version; error results carry either a message or a list of comments.
 */
package ru.rentazo.ukclient.model.api.user;

import java.io.Serializable;
import java.util.List;

import ru.rentazo.ukclient.model.api.CommentApi;

public class PayUrlApi implements Serializable {

    private final String version;
    private final String status;
    private final String message;
    private final String formUrl;
    private final List<CommentApi> responseErrors;

    private final long pageCount;

    private PayUrlApi(String version, String status, String message, String formUrl, List<CommentApi> responseErrors, long pageCount) {
        this.version = version;
        this.status = status;
        this.message = message;
        this.formUrl = formUrl;
        this.responseErrors = responseErrors;
        this.pageCount = pageCount;
    }

    /**
     * The error factories leave formUrl null, so getId and hashCode must not be called on their
     * results, because both dereference formUrl.
     */
    public static PayUrlApi failResponse(String message) {
        return new PayUrlApi(null, "error", message, null, null, 0);
    }

    public static PayUrlApi failResponse(List<CommentApi> responseErrors) {
        return new PayUrlApi(null, "error", null, null, responseErrors, 0);
    }
    /**
     * This short success form sets pageCount to 0 and message to null.
     */
    public static PayUrlApi successResponse(String version, String formUrl) {
        return new PayUrlApi(version, "success", null, formUrl, null, 0);
    }
    public static PayUrlApi successResponse(String version, String formUrl, String message, long pageCount) {
        return new PayUrlApi(version, "success", message, formUrl, null, pageCount);
    }
    public String getFormUrl() {
        return formUrl;
    }

    /**
     * Builds a non-negative id from the formUrl hash: a hash of -1 gives 1 + 2147483647 =
     * 2147483648, which is above any id produced from a non-negative hash.
     */
    public Long getId() {
        int hash = formUrl.hashCode();
        if (hash < 0)
            return hash  * -1L + (long) Integer.MAX_VALUE;
        else
            return (long) hash;
    }

    public String getMessage() {
        return message;
    }

    public long getPageCount() {
        return pageCount;
    }

    public List<CommentApi> getResponseErrors() {
        return responseErrors;
    }

    public String getStatus() {
        return status;
    }

    public String getVersion() {
        return version;
    }

    @Override
    public int hashCode() {
        return formUrl.hashCode();
    }
}
