/*
 * Binds the fragment_personal_meter_list layout, a FrameLayout root holding a swipe layout, a
 * SuperRecyclerView and an empty-content TextView. Unlike FragmentPaymentListNewBinding, the
 * CustomSwipeRefreshLayout here is found by the id layoutSwipe, so bind makes three id lookups
 * before it casts the root.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.widget.CustomSwipeRefreshLayout;
import ru.rentazo.ukclient.widget.SuperRecyclerView;

import unnamed.AnimatorSetConfigurer;

public final class FragmentPersonalMeterListBinding {
    /**
     * Typed as FrameLayout; the swipe layout is reached through layoutSwipe, which bind finds by
     * its own id.
     */
    private final FrameLayout rootView;

    public final CustomSwipeRefreshLayout layoutSwipe;

    public final SuperRecyclerView recyclerView;

    public final TextView textByEmptyContent;

    private FragmentPersonalMeterListBinding(FrameLayout rootView,
            CustomSwipeRefreshLayout layoutSwipe, SuperRecyclerView recyclerView,
            TextView textByEmptyContent) {
        this.rootView = rootView;
        this.layoutSwipe = layoutSwipe;
        this.recyclerView = recyclerView;
        this.textByEmptyContent = textByEmptyContent;
    }

    public static FragmentPersonalMeterListBinding bind(View rootView) {
        int id;
        id = R.id.layoutSwipe;
        CustomSwipeRefreshLayout layoutSwipe = (CustomSwipeRefreshLayout) AnimatorSetConfigurer.findChildViewById(rootView, id);
        if (layoutSwipe != null) {
            id = R.id.recyclerView;
            SuperRecyclerView recyclerView = (SuperRecyclerView) AnimatorSetConfigurer.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = R.id.text_by_empty_content;
                TextView textByEmptyContent = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
                if (textByEmptyContent != null) {
                    // Built only when all three children are non-null, so none of the public
                    // fields can hold null.
                    return new FragmentPersonalMeterListBinding((FrameLayout) rootView, layoutSwipe, recyclerView, textByEmptyContent);
                }
            }
        }
        // Lookups run in the order layoutSwipe, recyclerView, text_by_empty_content. For example,
        // a layout lacking only recyclerView leaves id at R.id.recyclerView, and that name is
        // reported.
        AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    public static FragmentPersonalMeterListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPersonalMeterListBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Inflates unattached so the FrameLayout root itself reaches bind; any attaching happens
        // through root.addView and needs a non-null root.
        View view = inflater.inflate(R.layout.fragment_personal_meter_list, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
