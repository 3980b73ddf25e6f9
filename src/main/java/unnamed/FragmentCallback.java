package unnamed;

import android.view.View;

import com.squareup.picasso.Callback;

import ru.rentazo.ukclient.ui.appeal.basic.AppealFragment;

/**
 * Picasso callback of the appeal view's thumbnails (kind 10): a loaded one scrolls the photo row
 * to its end; a failed one stays empty.
 */
public final class FragmentCallback implements Callback {
    public final AppealFragment fragment;
    public final int kind;

    public FragmentCallback(AppealFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onSuccess() {
        if (fragment.binding != null) {
            fragment.binding.scrollPhoto.fullScroll(View.FOCUS_RIGHT);
        }
    }

    @Override
    public void onError() {
    }
}
