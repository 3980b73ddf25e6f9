package unnamed;

import com.squareup.picasso.Callback;

import ru.rentazo.ukclient.ui.meter.MeterValueInputFragment;

/**
 * Picasso callback of a meter photo thumbnail (kind 17): once shown, the photo strip scrolls to
 * its end.
 */
public final class MeterCallback implements Callback {
    public final MeterValueInputFragment fragment;
    public final int kind;

    public MeterCallback(MeterValueInputFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onSuccess() {
        if (fragment.binding != null) {
            // 66 is View.FOCUS_RIGHT
            fragment.binding.scrollPhoto.fullScroll(66);
        }
    }

    @Override
    public final void onError() {
    }
}
