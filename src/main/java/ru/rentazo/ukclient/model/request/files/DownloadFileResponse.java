/*
 * Result of a file download, tied to the request that produced it. The constructor chosen decides
 * whether the content is held as a File or as a byte array; the other stays null, and both stay
 * null with the request-only constructor.
 */
package ru.rentazo.ukclient.model.request.files;

import java.io.File;

public class DownloadFileResponse {
    private File file;
    private byte[] bytes;
    private String mime;
    private final DownloadFileRequest downloadFileRequest;

    public File getFile() {
        return file;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public DownloadFileRequest getRequest() {
        return downloadFileRequest;
    }

    /**
     * The MIME type is set apart from construction and stays null until this setter runs.
     */
    public void setMime(String mime) {
        this.mime = mime;
    }

    public String getMime() {
        return mime;
    }

    public DownloadFileResponse(DownloadFileRequest downloadFileRequest, File file) {
        this.downloadFileRequest = downloadFileRequest;
        this.file = file;
    }

    public DownloadFileResponse(DownloadFileRequest downloadFileRequest, byte[] bytes) {
        this.downloadFileRequest = downloadFileRequest;
        this.bytes = bytes;
    }

    public DownloadFileResponse(DownloadFileRequest downloadFileRequest) {
        this.downloadFileRequest = downloadFileRequest;
    }
}
