/*
 * Binds the fragment_my_apartments layout, whose root is itself the CustomSwipeRefreshLayout. bind
 * looks up the button and the RecyclerView by id and passes the root twice, once as rootView and
 * once as layoutSwipe. A null lookup ends in AnimatorSetConfigurer.fail with the missing id's
 * resource name.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.widget.CustomSwipeRefreshLayout;

import unnamed.AnimatorSetConfigurer;

public final class FragmentMyApartmentsBinding implements ViewBinding {
    @NonNull
    private final CustomSwipeRefreshLayout rootView;

    @NonNull
    public final Button buttonAddApartment;

    /**
     * The same object as the root returned by getRoot; bind never searches for it, so it cannot be
     * reported as missing.
     */
    @NonNull
    public final CustomSwipeRefreshLayout layoutSwipe;

    @NonNull
    public final RecyclerView recyclerApartments;

    private FragmentMyApartmentsBinding(@NonNull CustomSwipeRefreshLayout rootView,
            @NonNull Button buttonAddApartment,
            @NonNull CustomSwipeRefreshLayout layoutSwipe,
            @NonNull RecyclerView recyclerApartments) {
        this.rootView = rootView;
        this.buttonAddApartment = buttonAddApartment;
        this.layoutSwipe = layoutSwipe;
        this.recyclerApartments = recyclerApartments;
    }

    @Override
    @NonNull
    public CustomSwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyApartmentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyApartmentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_my_apartments, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyApartmentsBinding bind(@NonNull View rootView) {
        // Only the two lookups set this; the swipe layout is taken from the root and needs no
        // lookup.
        int id;
        id = R.id.buttonAddApartment;
        Button buttonAddApartment = (Button) AnimatorSetConfigurer.findChildViewById(rootView, R.id.buttonAddApartment);
        if (buttonAddApartment != null) {
            id = R.id.recyclerApartments;
            RecyclerView recyclerApartments = (RecyclerView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.recyclerApartments);
            if (recyclerApartments != null) {
                // Both casts require the layout root to be a CustomSwipeRefreshLayout; any other
                // root type throws ClassCastException.
                return new FragmentMyApartmentsBinding((CustomSwipeRefreshLayout) rootView, buttonAddApartment, (CustomSwipeRefreshLayout) rootView, recyclerApartments);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
