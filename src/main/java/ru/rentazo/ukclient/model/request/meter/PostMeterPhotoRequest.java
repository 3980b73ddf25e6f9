/*
 * Pairs a meter guid with an android.net.Uri for a photo; both are set once at construction, and
 * the class adds nothing beyond BaseRequest's id.
 */
package ru.rentazo.ukclient.model.request.meter;

import android.net.Uri;

import ru.rentazo.ukclient.model.request.base.BaseRequest;

public class PostMeterPhotoRequest extends BaseRequest {

    private final String meterGuid;
    private final Uri photoUri;

    public String getMeterGuid() {
        return meterGuid;
    }

    public Uri getPhotoUri() {
        return photoUri;
    }

    public PostMeterPhotoRequest(String meterGuid, Uri photoUri) {
        this.meterGuid = meterGuid;
        this.photoUri = photoUri;
    }
}
