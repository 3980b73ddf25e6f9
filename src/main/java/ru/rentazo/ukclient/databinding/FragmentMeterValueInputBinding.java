/*
 * Inflates or wraps the fragment_meter_value_input layout and holds typed references to its
 * ConstraintLayout root and nine children: a floating action button, an app bar, three
 * LinearLayouts, two scroll views, a TextView and a toolbar. Both inflate overloads finish in
 * bind. bind looks up each child by resource id in a fixed order and builds the instance only if
 * none comes back null; otherwise it passes the first missing id to AnimatorSetConfigurer.fail.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.rentazo.ukclient.R;

import unnamed.AnimatorSetConfigurer;

public final class FragmentMeterValueInputBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FloatingActionButton buttonAddPhoto;

    @NonNull
    public final AppBarLayout layoutAppBar;

    /**
     * layoutForEnterValues, layoutPhoto and layoutPhotoRoot share the LinearLayout type, so bind
     * relies on their distinct ids, not their types, to tell them apart.
     */
    @NonNull
    public final LinearLayout layoutForEnterValues;

    @NonNull
    public final LinearLayout layoutPhoto;

    @NonNull
    public final LinearLayout layoutPhotoRoot;

    @NonNull
    public final HorizontalScrollView scrollPhoto;

    @NonNull
    public final ScrollView scrollRoot;

    @NonNull
    public final TextView textTitlePhoto;

    /**
     * This is the AndroidX appcompat Toolbar; the layout must declare that class or a subclass at
     * R.id.toolbar, or the cast in bind throws ClassCastException.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Private; bind supplies all ten views in this order. The three LinearLayout parameters could
     * be swapped without a compile error, so keep this order in step with bind's call.
     */
    private FragmentMeterValueInputBinding(@NonNull ConstraintLayout rootView,
            @NonNull FloatingActionButton buttonAddPhoto, @NonNull AppBarLayout layoutAppBar,
            @NonNull LinearLayout layoutForEnterValues, @NonNull LinearLayout layoutPhoto,
            @NonNull LinearLayout layoutPhotoRoot, @NonNull HorizontalScrollView scrollPhoto,
            @NonNull ScrollView scrollRoot, @NonNull TextView textTitlePhoto,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.buttonAddPhoto = buttonAddPhoto;
        this.layoutAppBar = layoutAppBar;
        this.layoutForEnterValues = layoutForEnterValues;
        this.layoutPhoto = layoutPhoto;
        this.layoutPhotoRoot = layoutPhotoRoot;
        this.scrollPhoto = scrollPhoto;
        this.scrollRoot = scrollRoot;
        this.textTitlePhoto = textTitlePhoto;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMeterValueInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns an unattached root; layout parameters on the XML root are dropped because there
        // is no parent to generate them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMeterValueInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false, so this returns the layout root; parent only shapes its
        // layout params.
        View root = inflater.inflate(R.layout.fragment_meter_value_input, parent, false);
        // A null parent combined with attachToParent true makes addView throw
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMeterValueInputBinding bind(@NonNull View rootView) {
        // Records the id of each lookup before it runs, which gives the failure path the one that
        // returned null.
        int id;
        id = R.id.buttonAddPhoto;
        // Example: if buttonAddPhoto and layoutAppBar are found but layoutForEnterValues is not,
        // control falls to the end with id equal to R.id.layoutForEnterValues, and the later ids
        // are never looked up.
        FloatingActionButton buttonAddPhoto = (FloatingActionButton) AnimatorSetConfigurer.findChildViewById(rootView, R.id.buttonAddPhoto);
        if (buttonAddPhoto != null) {
            id = R.id.layoutAppBar;
            AppBarLayout layoutAppBar = (AppBarLayout) AnimatorSetConfigurer.findChildViewById(rootView, R.id.layoutAppBar);
            if (layoutAppBar != null) {
                id = R.id.layoutForEnterValues;
                LinearLayout layoutForEnterValues = (LinearLayout) AnimatorSetConfigurer.findChildViewById(rootView, R.id.layoutForEnterValues);
                if (layoutForEnterValues != null) {
                    id = R.id.layoutPhoto;
                    LinearLayout layoutPhoto = (LinearLayout) AnimatorSetConfigurer.findChildViewById(rootView, R.id.layoutPhoto);
                    if (layoutPhoto != null) {
                        id = R.id.layoutPhotoRoot;
                        LinearLayout layoutPhotoRoot = (LinearLayout) AnimatorSetConfigurer.findChildViewById(rootView, R.id.layoutPhotoRoot);
                        if (layoutPhotoRoot != null) {
                            id = R.id.scrollPhoto;
                            HorizontalScrollView scrollPhoto = (HorizontalScrollView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.scrollPhoto);
                            if (scrollPhoto != null) {
                                id = R.id.scrollRoot;
                                ScrollView scrollRoot = (ScrollView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.scrollRoot);
                                if (scrollRoot != null) {
                                    id = R.id.textTitlePhoto;
                                    TextView textTitlePhoto = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.textTitlePhoto);
                                    if (textTitlePhoto != null) {
                                        id = R.id.toolbar;
                                        Toolbar toolbar = (Toolbar) AnimatorSetConfigurer.findChildViewById(rootView, R.id.toolbar);
                                        if (toolbar != null) {
                                            // The root must be a ConstraintLayout; any other root
                                            // type throws ClassCastException.
                                            return new FragmentMeterValueInputBinding((ConstraintLayout) rootView, buttonAddPhoto, layoutAppBar, layoutForEnterValues, layoutPhoto, layoutPhotoRoot, scrollPhoto, scrollRoot, textTitlePhoto, toolbar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; the name is resolved through the resources of
        // rootView's own context.
        String missingId = rootView.getResources().getResourceName(id);
        AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
