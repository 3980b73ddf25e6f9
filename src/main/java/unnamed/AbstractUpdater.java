package unnamed;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;

/**
 * androidx.core's ContextCompat (getColor, getDrawable, checkSelfPermission...) under the name the
 * code calls it by, with two helpers the screens use beside it.
 */
public class AbstractUpdater extends ContextCompat {

    protected AbstractUpdater() {
    }

    /** The colour of a colour resource, as ContextCompat.getColor gives it. */
    public static int resolveColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    /**
     * The text of a field as it changes: the current text first, then each edit. The watcher is
     * removed when the subscriber disposes.
     */
    public static Observable<CharSequence> textChanges(TextView view) {
        return RxTextView.textChanges(view);
    }
}
