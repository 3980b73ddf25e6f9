/*
 * Fragment lifecycle listener that reacts only to the view creation of the one fragment it was
 * built with, ignoring every other fragment.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class FragmentViewAttachCallback extends FragmentLifecycleListener {
    public final Fragment fragment;
    public final FrameLayout container;

    public FragmentViewAttachCallback(androidx.viewpager2.adapter.a adapter, Fragment fragment, FrameLayout container) {
        this.fragment = fragment;
        this.container = container;
    }

    @Override
    public final void onFragmentViewCreated(
            @NonNull androidx.fragment.app.t fragmentManager,
            @NonNull Fragment f,
            @NonNull View v,
            @Nullable Bundle savedInstanceState
    ) {
        if (f == fragment) {
            // Calls f0 with this listener on the manager, then passes the new view and the held
            // container to the adapter class's static a.
            fragmentManager.f0(this);
            androidx.viewpager2.adapter.a.a(v, container);
        }
    }
}
