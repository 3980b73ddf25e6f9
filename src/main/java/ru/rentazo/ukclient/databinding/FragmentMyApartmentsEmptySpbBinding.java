/*
 * Inflates or wraps the fragment_my_apartments_empty_spb layout: a ConstraintLayout root with a
 * button, an ImageView and two TextViews found by id. The root is bound both as the private
 * rootView and as the public constraintMyApartments. bind performs four lookups in a fixed order
 * and builds the instance only when all of them succeed; otherwise it reports the first missing id
 * through AnimatorSetConfigurer.fail.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.rentazo.ukclient.R;

import unnamed.AnimatorSetConfigurer;

public final class FragmentMyApartmentsEmptySpbBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonAddApartment;

    /**
     * Aliases the root, so setting constraints or visibility through it acts on the view that
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout constraintMyApartments;

    @NonNull
    public final ImageView imageTimeOfDay;

    @NonNull
    public final TextView textGoodDay;

    @NonNull
    public final TextView textOneMoreStep;

    private FragmentMyApartmentsEmptySpbBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button buttonAddApartment,
            @NonNull ConstraintLayout constraintMyApartments,
            @NonNull ImageView imageTimeOfDay, @NonNull TextView textGoodDay,
            @NonNull TextView textOneMoreStep) {
        this.rootView = rootView;
        this.buttonAddApartment = buttonAddApartment;
        this.constraintMyApartments = constraintMyApartments;
        this.imageTimeOfDay = imageTimeOfDay;
        this.textGoodDay = textGoodDay;
        this.textOneMoreStep = textOneMoreStep;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyApartmentsEmptySpbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyApartmentsEmptySpbBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached; a given parent only supplies layout params until addView below.
        View root = inflater.inflate(R.layout.fragment_my_apartments_empty_spb, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyApartmentsEmptySpbBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. For example, if imageTimeOfDay is missing, the
        // message names R.id.imageTimeOfDay and the two TextViews are never looked up.
        int id;
        id = R.id.buttonAddApartment;
        Button buttonAddApartment = (Button) AnimatorSetConfigurer.findChildViewById(rootView, R.id.buttonAddApartment);
        if (buttonAddApartment != null) {
            // The root is cast rather than looked up, so id stays at R.id.buttonAddApartment
            // through this step; a root of another type throws ClassCastException here.
            ConstraintLayout constraintMyApartments = (ConstraintLayout) rootView;

            id = R.id.imageTimeOfDay;
            ImageView imageTimeOfDay = (ImageView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.imageTimeOfDay);
            if (imageTimeOfDay != null) {
                id = R.id.textGoodDay;
                TextView textGoodDay = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.textGoodDay);
                if (textGoodDay != null) {
                    id = R.id.textOneMoreStep;
                    TextView textOneMoreStep = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.textOneMoreStep);
                    if (textOneMoreStep != null) {
                        return new FragmentMyApartmentsEmptySpbBinding((ConstraintLayout) rootView, buttonAddApartment, constraintMyApartments, imageTimeOfDay, textGoodDay, textOneMoreStep);
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
