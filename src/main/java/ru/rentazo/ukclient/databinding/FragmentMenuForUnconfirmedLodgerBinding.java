/*
 * Inflates the fragment_menu_for_unconfirmed_lodger layout, or wraps an already inflated tree, and
 * holds typed references to its NestedScrollView root and eight child views. Both inflate
 * overloads end in bind. bind looks up each child by resource id in a fixed order and builds the
 * instance only when every lookup returns non-null. Otherwise it reports the first id that came
 * back null through AnimatorSetConfigurer.fail. All fields are final, so an instance always points
 * at the views of the one tree it was bound to.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import ru.rentazo.ukclient.R;

import unnamed.AnimatorSetConfigurer;

public final class FragmentMenuForUnconfirmedLodgerBinding implements ViewBinding {
    /**
     * Kept private and handed out only through getRoot, which returns the whole inflated tree.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final CardView cardViewRoom;

    @NonNull
    public final ImageView imageHouse;

    @NonNull
    public final ImageView imageHouseBackground;

    @NonNull
    public final ImageView imageUnreadCountInOtherAccountsBackground;

    /**
     * Only looked up by bind and never filled by this class; any content inside it is added by
     * code outside this binding.
     */
    @NonNull
    public final FrameLayout layoutForNestedFragment;

    @NonNull
    public final TextView textApartmentAddress;

    @NonNull
    public final TextView textTitleRoom;

    @NonNull
    public final TextView textUnreadCountInOtherAccounts;

    /**
     * Private, so instances come only from bind, which has checked every argument for null before
     * calling here.
     */
    private FragmentMenuForUnconfirmedLodgerBinding(@NonNull NestedScrollView rootView,
            @NonNull CardView cardViewRoom, @NonNull ImageView imageHouse,
            @NonNull ImageView imageHouseBackground,
            @NonNull ImageView imageUnreadCountInOtherAccountsBackground,
            @NonNull FrameLayout layoutForNestedFragment, @NonNull TextView textApartmentAddress,
            @NonNull TextView textTitleRoom, @NonNull TextView textUnreadCountInOtherAccounts) {
        this.rootView = rootView;
        this.cardViewRoom = cardViewRoom;
        this.imageHouse = imageHouse;
        this.imageHouseBackground = imageHouseBackground;
        this.imageUnreadCountInOtherAccountsBackground = imageUnreadCountInOtherAccountsBackground;
        this.layoutForNestedFragment = layoutForNestedFragment;
        this.textApartmentAddress = textApartmentAddress;
        this.textTitleRoom = textTitleRoom;
        this.textUnreadCountInOtherAccounts = textUnreadCountInOtherAccounts;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMenuForUnconfirmedLodgerBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater drops the layout parameters declared on the XML root, and
        // the view is left unattached for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMenuForUnconfirmedLodgerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed to the inflater even when attachToParent is true, so it returns the
        // layout's own root rather than parent; a non-null parent still supplies the root's layout
        // params.
        View root = inflater.inflate(R.layout.fragment_menu_for_unconfirmed_lodger, parent, false);
        // Attaching by hand keeps bind working on the layout root; parent must be non-null here,
        // or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMenuForUnconfirmedLodgerBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so that when a lookup returns null the failure
        // path can name exactly that view.
        int id;
        id = R.id.card_view_room;
        // Lookups run in this order and stop at the first null. For example, if card_view_room is
        // found but imageHouse is not, id still equals R.id.imageHouse when control falls through,
        // and the message names that resource. A view of another class at one of these ids makes
        // the cast throw ClassCastException instead.
        CardView cardViewRoom = (CardView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.card_view_room);
        if (cardViewRoom != null) {
            id = R.id.imageHouse;
            ImageView imageHouse = (ImageView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.imageHouse);
            if (imageHouse != null) {
                id = R.id.imageHouseBackground;
                ImageView imageHouseBackground = (ImageView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.imageHouseBackground);
                if (imageHouseBackground != null) {
                    id = R.id.imageUnreadCountInOtherAccountsBackground;
                    ImageView imageUnreadCountInOtherAccountsBackground = (ImageView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.imageUnreadCountInOtherAccountsBackground);
                    if (imageUnreadCountInOtherAccountsBackground != null) {
                        id = R.id.layoutForNestedFragment;
                        FrameLayout layoutForNestedFragment = (FrameLayout) AnimatorSetConfigurer.findChildViewById(rootView, R.id.layoutForNestedFragment);
                        if (layoutForNestedFragment != null) {
                            id = R.id.textApartmentAddress;
                            TextView textApartmentAddress = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.textApartmentAddress);
                            if (textApartmentAddress != null) {
                                id = R.id.textTitleRoom;
                                TextView textTitleRoom = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.textTitleRoom);
                                if (textTitleRoom != null) {
                                    id = R.id.textUnreadCountInOtherAccounts;
                                    TextView textUnreadCountInOtherAccounts = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.textUnreadCountInOtherAccounts);
                                    if (textUnreadCountInOtherAccounts != null) {
                                        // The root cast requires the layout's top view to be a
                                        // NestedScrollView; any other root type throws
                                        // ClassCastException here.
                                        return new FragmentMenuForUnconfirmedLodgerBinding((NestedScrollView) rootView, cardViewRoom, imageHouse, imageHouseBackground, imageUnreadCountInOtherAccountsBackground, layoutForNestedFragment, textApartmentAddress, textTitleRoom, textUnreadCountInOtherAccounts);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; getResourceName turns the integer id into
        // its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
