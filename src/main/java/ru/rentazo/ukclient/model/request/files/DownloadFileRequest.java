package ru.rentazo.ukclient.model.request.files;

/**
 * A file to fetch from the release backend: the folder path, its guid, and the cache name.
 */
public class DownloadFileRequest {

    private final String path;
    private final String guid;
    private final String name;

    public DownloadFileRequest(String path, String guid, String name) {
        this.path = path;
        this.guid = guid;
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public String getGuid() {
        return guid;
    }

    public String getName() {
        return name;
    }
}
