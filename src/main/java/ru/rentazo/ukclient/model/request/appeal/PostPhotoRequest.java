/*
 * Describes a photo upload: a guid it is attached to, the content Uri of the image and a path
 * segment, all fixed at construction and carrying no Gson annotations.
 */
package ru.rentazo.ukclient.model.request.appeal;

import android.net.Uri;

public class PostPhotoRequest {

    private final String guid;
    private final Uri photoUri;
    private final String pathSegment;

    public PostPhotoRequest(String guid, Uri photoUri, String pathSegment) {
        this.guid = guid;
        this.photoUri = photoUri;
        this.pathSegment = pathSegment;
    }

    public String getGuid() {
        return guid;
    }

    public String getPathSegment() {
        return pathSegment;
    }

    public Uri getPhotoUri() {
        return photoUri;
    }
}
