/*
 * Inflates the fragment_meter_info layout, or takes an existing tree, and holds typed references
 * to its FrameLayout root, one ImageView and eighteen AppCompatTextView children. Both inflate
 * overloads finish in bind. bind runs nineteen lookups by resource id in a fixed order, each
 * nested inside the success of the one before, and constructs the instance only when all of them
 * succeed. The first lookup that yields null stops the chain, and its id is reported through
 * AnimatorSetConfigurer.fail. The root is bound twice, as the private rootView and as the public
 * swipeLo.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.rentazo.ukclient.R;

import unnamed.AnimatorSetConfigurer;

public final class FragmentMeterInfoBinding implements ViewBinding {
    /**
     * The same object as swipeLo; kept private and returned from getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imageViewServiceType;

    /**
     * Not a child view: bind assigns the root view itself here, so anything done to swipeLo acts
     * on the view that getRoot returns.
     */
    @NonNull
    public final FrameLayout swipeLo;

    /**
     * Each AppCompatTextView field from here on is filled by bind from a lookup by the matching
     * R.id name and is never reassigned, so it refers to a view in the tree this instance was
     * bound to.
     */
    @NonNull
    public final AppCompatTextView textCheckoutDate;

    @NonNull
    public final AppCompatTextView textFactoryNumber;

    @NonNull
    public final AppCompatTextView textFirstCheckoutDate;

    @NonNull
    public final AppCompatTextView textInstallationDate;

    @NonNull
    public final AppCompatTextView textInstallationPlace;

    @NonNull
    public final AppCompatTextView textRegisterNumber;

    @NonNull
    public final AppCompatTextView textSealNumber;

    @NonNull
    public final AppCompatTextView textServiceType;

    @NonNull
    public final AppCompatTextView textStartDate;

    @NonNull
    public final AppCompatTextView textTitleCheckoutDate;

    @NonNull
    public final AppCompatTextView textTitleFactoryNumber;

    @NonNull
    public final AppCompatTextView textTitleFirstCheckoutDate;

    @NonNull
    public final AppCompatTextView textTitleInstallationDate;

    @NonNull
    public final AppCompatTextView textTitleInstallationPlace;

    @NonNull
    public final AppCompatTextView textTitleRegisterNumber;

    @NonNull
    public final AppCompatTextView textTitleSealNumber;

    @NonNull
    public final AppCompatTextView textTitleServiceType;

    @NonNull
    public final AppCompatTextView textTitleStartDate;

    /**
     * Private, so the only way to get an instance is through bind after every lookup has
     * succeeded. Keep the argument order in step with bind's call: many neighbouring parameters
     * share the AppCompatTextView type, so a swap would still compile.
     */
    private FragmentMeterInfoBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView imageViewServiceType,
            @NonNull FrameLayout swipeLo, @NonNull AppCompatTextView textCheckoutDate,
            @NonNull AppCompatTextView textFactoryNumber,
            @NonNull AppCompatTextView textFirstCheckoutDate,
            @NonNull AppCompatTextView textInstallationDate,
            @NonNull AppCompatTextView textInstallationPlace,
            @NonNull AppCompatTextView textRegisterNumber,
            @NonNull AppCompatTextView textSealNumber, @NonNull AppCompatTextView textServiceType,
            @NonNull AppCompatTextView textStartDate,
            @NonNull AppCompatTextView textTitleCheckoutDate,
            @NonNull AppCompatTextView textTitleFactoryNumber,
            @NonNull AppCompatTextView textTitleFirstCheckoutDate,
            @NonNull AppCompatTextView textTitleInstallationDate,
            @NonNull AppCompatTextView textTitleInstallationPlace,
            @NonNull AppCompatTextView textTitleRegisterNumber,
            @NonNull AppCompatTextView textTitleSealNumber,
            @NonNull AppCompatTextView textTitleServiceType,
            @NonNull AppCompatTextView textTitleStartDate) {
        this.rootView = rootView;
        this.imageViewServiceType = imageViewServiceType;
        this.swipeLo = swipeLo;
        this.textCheckoutDate = textCheckoutDate;
        this.textFactoryNumber = textFactoryNumber;
        this.textFirstCheckoutDate = textFirstCheckoutDate;
        this.textInstallationDate = textInstallationDate;
        this.textInstallationPlace = textInstallationPlace;
        this.textRegisterNumber = textRegisterNumber;
        this.textSealNumber = textSealNumber;
        this.textServiceType = textServiceType;
        this.textStartDate = textStartDate;
        this.textTitleCheckoutDate = textTitleCheckoutDate;
        this.textTitleFactoryNumber = textTitleFactoryNumber;
        this.textTitleFirstCheckoutDate = textTitleFirstCheckoutDate;
        this.textTitleInstallationDate = textTitleInstallationDate;
        this.textTitleInstallationPlace = textTitleInstallationPlace;
        this.textTitleRegisterNumber = textTitleRegisterNumber;
        this.textTitleSealNumber = textTitleSealNumber;
        this.textTitleServiceType = textTitleServiceType;
        this.textTitleStartDate = textTitleStartDate;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout that bind received, which is also the object held in swipeLo.
        return rootView;
    }

    @NonNull
    public static FragmentMeterInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, LayoutInflater drops the layout parameters declared on the XML root;
        // the caller must attach the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMeterInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is always passed, so the inflater returns the layout's root, not parent; a given
        // parent only supplies layout params at this step.
        View root = inflater.inflate(R.layout.fragment_meter_info, parent, false);
        // Attachment is done by hand; a null parent combined with attachToParent true throws
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMeterInfoBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so the failure path can name the view that was not found.
        int id;
        id = R.id.imageViewServiceType;
        // First of nineteen lookups; each later one runs only when this one and every earlier one
        // returned non-null.
        ImageView imageViewServiceType = (ImageView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.imageViewServiceType);
        if (imageViewServiceType != null) {
            // No lookup happens here: the root is cast directly, so id is not updated and a
            // missing view can never be reported for swipeLo. A root that is not a FrameLayout
            // throws ClassCastException.
            FrameLayout swipeLo = (FrameLayout) rootView;

            id = R.id.textCheckoutDate;
            // From here on, each step sets id before its lookup. For example, if textCheckoutDate
            // and textFactoryNumber are found but textFirstCheckoutDate is not, id is left at
            // R.id.textFirstCheckoutDate and the message names that resource.
            AppCompatTextView textCheckoutDate = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.textCheckoutDate);
            if (textCheckoutDate != null) {
                id = R.id.textFactoryNumber;
                AppCompatTextView textFactoryNumber = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.textFactoryNumber);
                if (textFactoryNumber != null) {
                    id = R.id.textFirstCheckoutDate;
                    AppCompatTextView textFirstCheckoutDate = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.textFirstCheckoutDate);
                    if (textFirstCheckoutDate != null) {
                        id = R.id.textInstallationDate;
                        AppCompatTextView textInstallationDate = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.textInstallationDate);
                        if (textInstallationDate != null) {
                            id = R.id.textInstallationPlace;
                            AppCompatTextView textInstallationPlace = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.textInstallationPlace);
                            if (textInstallationPlace != null) {
                                id = R.id.textRegisterNumber;
                                AppCompatTextView textRegisterNumber = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.textRegisterNumber);
                                if (textRegisterNumber != null) {
                                    id = R.id.textSealNumber;
                                    // The order matters for reporting: when several views are
                                    // missing, only the first in this sequence is named, and the
                                    // next one surfaces only after that one is present.
                                    AppCompatTextView textSealNumber = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.textSealNumber);
                                    if (textSealNumber != null) {
                                        id = R.id.textServiceType;
                                        AppCompatTextView textServiceType = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.textServiceType);
                                        if (textServiceType != null) {
                                            id = R.id.textStartDate;
                                            AppCompatTextView textStartDate = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.textStartDate);
                                            if (textStartDate != null) {
                                                id = R.id.textTitleCheckoutDate;
                                                // The textTitle lookups run after the nine lookups
                                                // from textCheckoutDate to textStartDate, so a title
                                                // view is checked only once all of those have been
                                                // found.
                                                AppCompatTextView textTitleCheckoutDate = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.textTitleCheckoutDate);
                                                if (textTitleCheckoutDate != null) {
                                                    id = R.id.textTitleFactoryNumber;
                                                    AppCompatTextView textTitleFactoryNumber = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.textTitleFactoryNumber);
                                                    if (textTitleFactoryNumber != null) {
                                                        id = R.id.textTitleFirstCheckoutDate;
                                                        AppCompatTextView textTitleFirstCheckoutDate = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.textTitleFirstCheckoutDate);
                                                        if (textTitleFirstCheckoutDate != null) {
                                                            id = R.id.textTitleInstallationDate;
                                                            AppCompatTextView textTitleInstallationDate = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.textTitleInstallationDate);
                                                            if (textTitleInstallationDate != null) {
                                                                id = R.id.textTitleInstallationPlace;
                                                                AppCompatTextView textTitleInstallationPlace = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.textTitleInstallationPlace);
                                                                if (textTitleInstallationPlace != null) {
                                                                    id = R.id.textTitleRegisterNumber;
                                                                    AppCompatTextView textTitleRegisterNumber = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.textTitleRegisterNumber);
                                                                    if (textTitleRegisterNumber != null) {
                                                                        id = R.id.textTitleSealNumber;
                                                                        AppCompatTextView textTitleSealNumber = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.textTitleSealNumber);
                                                                        if (textTitleSealNumber != null) {
                                                                            id = R.id.textTitleServiceType;
                                                                            AppCompatTextView textTitleServiceType = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.textTitleServiceType);
                                                                            if (textTitleServiceType != null) {
                                                                                id = R.id.textTitleStartDate;
                                                                                // Last lookup; only past this check are all nineteen
                                                                                // references known to be non-null.
                                                                                AppCompatTextView textTitleStartDate = (AppCompatTextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.textTitleStartDate);
                                                                                if (textTitleStartDate != null) {
                                                                                    // rootView is cast to FrameLayout again for the root
                                                                                    // parameter; it is the same object already passed as
                                                                                    // swipeLo, so the two fields alias each other.
                                                                                    return new FragmentMeterInfoBinding((FrameLayout) rootView, imageViewServiceType, swipeLo, textCheckoutDate, textFactoryNumber, textFirstCheckoutDate, textInstallationDate, textInstallationPlace, textRegisterNumber, textSealNumber, textServiceType, textStartDate, textTitleCheckoutDate, textTitleFactoryNumber, textTitleFirstCheckoutDate, textTitleInstallationDate, textTitleInstallationPlace, textTitleRegisterNumber, textTitleSealNumber, textTitleServiceType, textTitleStartDate);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. id then holds that lookup's resource id, and
        // getResourceName turns it into package:type/name text.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is a plain concatenation, so it reads as the fixed prefix followed directly
        // by that resource name.
        AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
