package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.ui.authorize.SliderFragment;

/**
 * The slider screen's buttons: kind 0 "can't enter the app" opens the support form, kind 1
 * "enter" opens the phone entry.
 */
public final class SliderClickListener implements View.OnClickListener {
    public final SliderFragment fragment;
    public final int kind;

    public SliderClickListener(SliderFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            NavHostFragment.findNavController(fragment).navigate(R.id.action_sliderFragment_to_appealToSupportFragment);
        } else {
            // Not clickable again until the screen is resumed, so a double tap navigates once.
            view.setClickable(false);
            NavHostFragment.findNavController(fragment).navigate(R.id.action_sliderFragment_to_enterAppFragment);
        }
    }
}
