package unnamed;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import com.android.installreferrer.api.ReferrerDetails;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.messaging.ImageDownload;
import com.my.tracker.MyTracker;
import com.my.tracker.MyTrackerAttribution;

import java.util.List;

import ru.rentazo.ukclient.databinding.FragmentSliderBinding;
import ru.rentazo.ukclient.databinding.RowShutdownBinding;
import ru.rentazo.ukclient.model.api.ShutdownApi;
import ru.rentazo.ukclient.ui.authorize.SliderFragment;

/**
 * Each id selects one deferred action. Target and argument are cast to the types that action
 * expects, so pairing an id with objects of other types throws ClassCastException only when run()
 * executes, not at construction.
 */
public final class DispatchRunnable implements Runnable {
    public final int id;
    public final Object target;
    public final Object argument;

    /**
     * This constructor always uses id 1, the view/rect action. The ViewHelper argument is not
     * stored.
     */
    public DispatchRunnable(ViewHelper viewHelper, View view, Rect rect) {
        this.id = 1;
        this.target = view;
        this.argument = rect;
    }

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
                    serialExecutor.scheduleNext();
                }
            case 1:
                ViewHelper.applyRect((View) this.target, (Rect) this.argument);
                return;
            case 2:
                TransitionOperation transition = (TransitionOperation) this.target;
                androidx.fragment.app.y operation = (androidx.fragment.app.y) this.argument;
                transition.a();
                // The log message string is built only when I(2) returns true.
                if (androidx.fragment.app.t.I(2)) {
                    Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
                    return;
                }
                return;
            case 3:
                ImageDownload.c((ImageDownload) this.target, (CompletionListener) this.argument);
                return;
            case 4:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.argument;
                int i = JobInfoSchedulerService.a;
                // Passing false to jobFinished tells the platform not to reschedule this job.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            case 5:
                ((CommonUtils) this.target).applyTypeface((Typeface) this.argument);
                return;
            case 6:
                ShutdownViewHolder shutdownViewHolder = (ShutdownViewHolder) this.target;
                ShutdownApi shutdownApi = (ShutdownApi) this.argument;
                RowShutdownBinding rowShutdownBinding = shutdownViewHolder.binding;
                // A description that wraps past one line gets the API styling and tap listener 14.
                // Otherwise it is shown with a 9999-line cap and no tap handling.
                if (rowShutdownBinding.textDescription.getLineCount() > 1) {
                    shutdownViewHolder.bindApiStyle(rowShutdownBinding.textDescription, shutdownApi);
                    rowShutdownBinding.textDescription.setOnClickListener(new ClickListener(14, shutdownViewHolder, shutdownApi));
                    return;
                } else {
                    rowShutdownBinding.textDescription.setMaxLines(9999);
                    // setPaintFlags replaces every paint flag, so any flag other than 1 set
                    // earlier is cleared here.
                    rowShutdownBinding.textDescription.setPaintFlags(1);
                    AppCompatTextView appCompatTextView = rowShutdownBinding.textDescription;
                    appCompatTextView.setTextColor(AbstractUpdater.resolveColor(appCompatTextView.getContext(), 2131099700));
                    rowShutdownBinding.textDescription.setOnClickListener(null);
                    return;
                }
            case 7:
                SliderFragment sliderFragment = (SliderFragment) this.target;
                List list = (List) this.argument;
                int i2 = sliderFragment.currentSlide;
                // Wraps the counter so slides cycle through 0..size-1. For example, with 3 slides
                // the pager shows 0, 1, 2, 0, and so on.
                if (i2 == list.size()) {
                    i2 = 0;
                    sliderFragment.currentSlide = 0;
                }
                FragmentSliderBinding fragmentSliderBinding = sliderFragment.binding;
                // With no binding the counter is not advanced, so the same slide is tried on the
                // next run.
                if (fragmentSliderBinding != null) {
                    ViewPager viewPager = fragmentSliderBinding.pagerForSlider;
                    // currentSlide is incremented after i2 is read, so it always holds the slide
                    // for the next run.
                    sliderFragment.currentSlide++;
                    viewPager.setCurrentItem(i2, true);
                    return;
                }
                return;
            case 8:
                androidx.fragment.app.f controller = (androidx.fragment.app.f) this.target;
                androidx.fragment.app.y finishedOperation = (androidx.fragment.app.y) this.argument;
                // The finished operation is dropped from both b and c, so neither collection keeps
                // a reference to it.
                controller.b.remove(finishedOperation);
                controller.c.remove(finishedOperation);
                return;
            case 9:
                com.my.tracker.obfuscated.a.b((com.my.tracker.obfuscated.a) this.target, (Activity) this.argument);
                return;
            case 10:
                com.my.tracker.obfuscated.a1.a((com.my.tracker.obfuscated.a1) this.target, (String) this.argument);
                return;
            case 11:
                com.my.tracker.obfuscated.d.a((com.my.tracker.obfuscated.d) this.target, (Intent) this.argument);
                return;
            case 12:
                com.my.tracker.obfuscated.e0.H((com.my.tracker.obfuscated.e0) this.target, (com.my.tracker.obfuscated.e0.a) this.argument);
                return;
            case 13:
                com.my.tracker.obfuscated.e0.r((com.my.tracker.obfuscated.e0) this.target, (com.my.tracker.obfuscated.b3) this.argument);
                return;
            case 14:
                com.my.tracker.obfuscated.e0.f((com.my.tracker.obfuscated.e0) this.target, (String) this.argument);
                return;
            case 15:
                com.my.tracker.obfuscated.e0.F((com.my.tracker.obfuscated.e0) this.target, (com.my.tracker.obfuscated.e0.c) this.argument);
                return;
            case 16:
                com.my.tracker.obfuscated.e0.K((com.my.tracker.obfuscated.e0) this.target, (Boolean) this.argument);
                return;
            case 17:
                com.my.tracker.obfuscated.n.b((MyTracker.AttributionListener) this.target, (MyTrackerAttribution) this.argument);
                return;
            case 18:
                com.my.tracker.obfuscated.n0.b((com.my.tracker.obfuscated.n0) this.target, (List) this.argument);
                return;
            case 19:
                com.my.tracker.obfuscated.n1.a((com.my.tracker.obfuscated.n1) this.target, (List) this.argument);
                return;
            case 20:
                com.my.tracker.obfuscated.p0.a((com.my.tracker.obfuscated.p0) this.target, (ReferrerDetails) this.argument);
                return;
            // Every id above 20, and any negative id, falls through to this w2 action.
            default:
                com.my.tracker.obfuscated.w2.a((com.my.tracker.obfuscated.w2) this.target, (Runnable) this.argument);
                return;
        }
    }
}
