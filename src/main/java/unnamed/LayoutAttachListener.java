/*
 * Waits until a page container is attached to a parent, then passes the holder to the adapter's f
 * exactly once.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

public final class LayoutAttachListener implements View.OnLayoutChangeListener {
    public final androidx.viewpager2.adapter.a adapter;
    public final FrameLayout container;
    public final PageViewHolder callback;

    public LayoutAttachListener(androidx.viewpager2.adapter.a adapter, FrameLayout container, PageViewHolder holder) {
        this.adapter = adapter;
        this.container = container;
        this.callback = holder;
    }

    public void onLayoutChange(View view, int n2, int n3, int n4, int n5, int n6, int n7, int n8, int n9) {
        // Layout changes that happen before attachment are ignored. The listener removes itself
        // before calling f, so later layouts do not call it again.
        if (this.container.getParent() != null) {
            this.container.removeOnLayoutChangeListener((View.OnLayoutChangeListener)this);
            this.adapter.f(this.callback);
        }
    }
}
