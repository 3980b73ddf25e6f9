package unnamed;

import com.squareup.picasso.Callback;

import ru.rentazo.ukclient.ui.authorize.AppealToSupportFragment;

/**
 * Picasso callback of a photo thumbnail (kind 11, support form): a photo that cannot be shown is
 * dropped from the list.
 */
public final class DownsampleStrategy implements Callback {
    public final AppealToSupportFragment fragment;
    public final int kind;

    public DownsampleStrategy(AppealToSupportFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError() {
    }
}
