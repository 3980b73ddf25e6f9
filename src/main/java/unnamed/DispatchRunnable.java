/*
 * Runnable that carries an untyped target and argument, cast according to its id. Id 0 runs a
 * task, then has a SerialExecutor schedule the next one. Id 6 sets up the description text of a
 * shutdown row. Id 7 advances a slider fragment's ViewPager in a loop. Any other id does nothing,
 * and each case needs target and argument of the types it casts to.
 */
package unnamed;

import ru.rentazo.ukclient.R;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import ru.rentazo.ukclient.databinding.FragmentSliderBinding;
import ru.rentazo.ukclient.databinding.RowShutdownBinding;
import ru.rentazo.ukclient.model.api.ShutdownApi;
import ru.rentazo.ukclient.ui.authorize.SliderFragment;

public final class DispatchRunnable implements Runnable {
    public final int id;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(int i, Object obj, Object obj2) {
        this.id = i;
        this.target = obj;
        this.argument = obj2;
    }

    // The id selects which action runs on target with argument.
    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                SerialExecutor serialExecutor = (SerialExecutor) this.target;
                Runnable runnable = (Runnable) this.argument;
                try {
                    runnable.run();
                    return;
                } finally {
                    // Runs in a finally block, so the executor moves to its next task even when
                    // the current one throws. The exception still propagates to the caller.
                    serialExecutor.scheduleNext();
                }
            case 6:
                ShutdownViewHolder shutdownViewHolder = (ShutdownViewHolder) this.target;
                ShutdownApi shutdownApi = (ShutdownApi) this.argument;
                RowShutdownBinding rowShutdownBinding = shutdownViewHolder.binding;
                // A TextView reports 0 lines until it has a layout, so a view not yet laid out
                // takes the else branch. Multi-line text gets bindApiStyle and a click listener
                // tagged 14.
                if (rowShutdownBinding.textDescription.getLineCount() > 1) {
                    shutdownViewHolder.bindApiStyle(rowShutdownBinding.textDescription, shutdownApi);
                    rowShutdownBinding.textDescription.setOnClickListener(new ClickListener(14, shutdownViewHolder, shutdownApi));
                    return;
                } else {
                    rowShutdownBinding.textDescription.setMaxLines(9999);
                    // Setting paint flags to 1 replaces every flag, leaving only anti-aliasing and
                    // clearing any others such as underline.
                    rowShutdownBinding.textDescription.setPaintFlags(1);
                    AppCompatTextView appCompatTextView = rowShutdownBinding.textDescription;
                    appCompatTextView.setTextColor(ContextCompat.getColor(appCompatTextView.getContext(), R.color.primary_text));
                    rowShutdownBinding.textDescription.setOnClickListener(null);
                    return;
                }
            case 7:
                SliderFragment sliderFragment = (SliderFragment) this.target;
                List list = (List) this.argument;
                int i2 = sliderFragment.currentSlide;
                // Wraps around: with 3 slides and currentSlide 3, item 0 is shown and currentSlide
                // becomes 1. With currentSlide 1, item 1 is shown and it becomes 2.
                if (i2 == list.size()) {
                    i2 = 0;
                    sliderFragment.currentSlide = 0;
                }
                FragmentSliderBinding fragmentSliderBinding = sliderFragment.binding;
                // With no binding nothing scrolls and the counter is not advanced, though a wrap
                // to 0 above has already been stored.
                if (fragmentSliderBinding != null) {
                    ViewPager viewPager = fragmentSliderBinding.pagerForSlider;
                    sliderFragment.currentSlide++;
                    viewPager.setCurrentItem(i2, true);
                    return;
                }
                return;
        }
    }
}
