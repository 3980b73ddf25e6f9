/*
 * Looks up a view by id and throws if the activity has none.
 */
package unnamed;

import android.app.Activity;

public abstract class ViewUtils2 {
    public static <T extends android.view.View> T requireView(Activity activity, int id) {
        return activity.requireViewById(id);
    }
}
