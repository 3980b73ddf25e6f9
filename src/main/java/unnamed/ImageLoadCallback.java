package unnamed;

import com.squareup.picasso.Callback;

/**
 * The Picasso callback of a form's photo thumbnail; kind names the form. A thumbnail that fails
 * stays empty.
 */
public final class ImageLoadCallback implements Callback {

    public final Object owner;
    public final int kind;

    public ImageLoadCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError() {
    }
}
