/*
 * Wraps ItemTouchHelper so a list can attach its swipe callback through attachTo, which passes
 * straight to attachToRecyclerView.
 */
package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Swipe handling for a list; attachTo(null) detaches it.
 */
public final class SwipeTouchHelper extends ItemTouchHelper {

    public SwipeTouchHelper(ItemTouchHelper.Callback callback) {
        super(callback);
    }

    public void attachTo(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
