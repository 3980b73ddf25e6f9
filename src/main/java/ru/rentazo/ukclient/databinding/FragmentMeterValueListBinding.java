/*
 * Inflates or wraps the fragment_meter_value_list layout and binds its FrameLayout root plus a
 * CustomSwipeRefreshLayout and a SuperRecyclerView found by id. The inflate overloads end in bind.
 * bind checks the two lookups in order and either builds the instance or reports the first missing
 * id through AnimatorSetConfigurer.fail.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.widget.CustomSwipeRefreshLayout;
import ru.rentazo.ukclient.widget.SuperRecyclerView;

import unnamed.AnimatorSetConfigurer;

public final class FragmentMeterValueListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CustomSwipeRefreshLayout layoutSwipe;

    @NonNull
    public final SuperRecyclerView recyclerViewMeterValues;

    private FragmentMeterValueListBinding(@NonNull FrameLayout rootView,
            @NonNull CustomSwipeRefreshLayout layoutSwipe,
            @NonNull SuperRecyclerView recyclerViewMeterValues) {
        this.rootView = rootView;
        this.layoutSwipe = layoutSwipe;
        this.recyclerViewMeterValues = recyclerViewMeterValues;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMeterValueListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMeterValueListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and then adds the view to parent by hand, so parent
        // must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_meter_value_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMeterValueListBinding bind(@NonNull View rootView) {
        // Set before each lookup so the failure message names the view that was not found; if
        // layoutSwipe is missing, recyclerViewMeterValues is never looked up.
        int id;
        id = R.id.layoutSwipe;
        CustomSwipeRefreshLayout layoutSwipe = (CustomSwipeRefreshLayout) AnimatorSetConfigurer.findChildViewById(rootView, R.id.layoutSwipe);
        if (layoutSwipe != null) {
            id = R.id.recyclerViewMeterValues;
            SuperRecyclerView recyclerViewMeterValues = (SuperRecyclerView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.recyclerViewMeterValues);
            if (recyclerViewMeterValues != null) {
                // A root that is not a FrameLayout throws ClassCastException on this cast.
                return new FragmentMeterValueListBinding((FrameLayout) rootView, layoutSwipe, recyclerViewMeterValues);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
