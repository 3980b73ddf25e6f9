package unnamed;

import android.widget.CompoundButton;

import ru.rentazo.ukclient.ui.appeal.rate.RateAppealFragment;

/**
 * Kind 2: the rating screen's "appeal failed" switch. When on, the appeal is rated 0 (stars
 * cleared and locked); when off, the stars are back with at least one.
 */
public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final RateAppealFragment fragment;
    public final int kind;

    public SwitchCheckedListener(RateAppealFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        fragment.appealFailed = checked;
        fragment.binding.ratingBar.setEnabled(!checked);
        fragment.binding.ratingBar.setRating(checked ? 0f : 1f);
    }
}
