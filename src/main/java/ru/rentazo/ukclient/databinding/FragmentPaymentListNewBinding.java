/*
 * Binds the fragment_payment_list_new layout, whose root is itself the CustomSwipeRefreshLayout,
 * so the root and the layoutSwipe field are one object. bind casts the root first, then looks up
 * the SuperRecyclerView and the empty-content TextView by id. inflate creates the tree and
 * delegates to bind.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.widget.CustomSwipeRefreshLayout;
import ru.rentazo.ukclient.widget.SuperRecyclerView;

import unnamed.AnimatorSetConfigurer;

public final class FragmentPaymentListNewBinding {
    private final CustomSwipeRefreshLayout rootView;

    public final CustomSwipeRefreshLayout layoutSwipe;

    public final SuperRecyclerView recyclerPayments;

    public final TextView textByEmptyContent;

    private FragmentPaymentListNewBinding(CustomSwipeRefreshLayout rootView,
            CustomSwipeRefreshLayout layoutSwipe, SuperRecyclerView recyclerPayments,
            TextView textByEmptyContent) {
        this.rootView = rootView;
        this.layoutSwipe = layoutSwipe;
        this.recyclerPayments = recyclerPayments;
        this.textByEmptyContent = textByEmptyContent;
    }

    public static FragmentPaymentListNewBinding bind(View rootView) {
        // The cast just below runs before any lookup, so a root of the wrong class throws
        // ClassCastException before any child is searched and before id is assigned.
        int id;
        // The root view itself is the swipe layout.
        CustomSwipeRefreshLayout layoutSwipe = (CustomSwipeRefreshLayout) rootView;
        id = R.id.recycler_payments;
        SuperRecyclerView recyclerPayments = (SuperRecyclerView) AnimatorSetConfigurer.findChildViewById(rootView, id);
        if (recyclerPayments != null) {
            id = R.id.text_by_empty_content;
            TextView textByEmptyContent = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
            if (textByEmptyContent != null) {
                // The same rootView object fills both the rootView and layoutSwipe parameters, so
                // getRoot() and layoutSwipe always refer to one view.
                return new FragmentPaymentListNewBinding((CustomSwipeRefreshLayout) rootView, layoutSwipe, recyclerPayments, textByEmptyContent);
            }
        }
        // id holds R.id.recycler_payments if the recycler was not found, or
        // R.id.text_by_empty_content if only that view was absent.
        AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    public static FragmentPaymentListNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPaymentListNewBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        View view = inflater.inflate(R.layout.fragment_payment_list_new, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public CustomSwipeRefreshLayout getRoot() {
        return rootView;
    }
}
