/*
 * Gives typed references to the views of the fragment_paid_appeal_spb_version layout, so fragment
 * code can use them without searching the view tree itself. Instances come only from bind or one
 * of the inflate overloads, because the constructor is private. inflate builds the view tree,
 * optionally adds it to a parent and passes its root to bind. bind looks up twenty-one children by
 * id and stores them together with the root. Once a binding exists, every child field is non-null
 * and all of them belong to the one tree that getRoot returns.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

import ru.rentazo.ukclient.R;

import unnamed.AnimatorSetConfigurer;

public final class FragmentPaidAppealSpbVersionBinding {
    /**
     * Root of the layout and the same object bind received. It is kept private and handed out
     * through getRoot, typed as ConstraintLayout because bind casts it to that class.
     */
    private final ConstraintLayout rootView;

    public final TextView addPhotoTv;

    public final TextInputLayout appealDescriptionEditTextInputLayout;

    /**
     * Declared as a plain View, like paddingForDivider and view, so bind stores the lookup result
     * without a cast and accepts any widget class under this id.
     */
    public final View dividerAfterPhotoLayout;

    /**
     * Kept apart from editDateTextInputLayout because the two come from different ids; the same
     * split holds for the phone, time-from and time-to pairs.
     */
    public final EditText editDate;

    public final TextInputLayout editDateTextInputLayout;

    public final EditText editPhone;

    public final TextInputLayout editPhoneTextInputLayout;

    /**
     * Found under the id edit_text; unlike the other EditText fields, it has no TextInputLayout
     * field with a matching name.
     */
    public final EditText editText;

    public final EditText editTimeFrom;

    public final TextInputLayout editTimeFromTextInputLayout;

    public final EditText editTimeTo;

    public final TextInputLayout editTimeToTextInputLayout;

    public final View paddingForDivider;

    public final ImageButton photoButton;
    public final LinearLayout photoLo;

    public final LinearLayout photoRootLo;

    public final HorizontalScrollView photoScroll;

    /**
     * A nested ConstraintLayout found by the id rate_lo, held separately from rootView even though
     * both have the same type.
     */
    public final ConstraintLayout rateLo;

    public final ImageView speechImage;

    public final TextView tvPricesDocumentsLink;

    public final View view;

    /**
     * Private, so instances come only from bind, which passes non-null views in the order of this
     * parameter list; each argument is stored as given.
     */
    private FragmentPaidAppealSpbVersionBinding(ConstraintLayout rootView, TextView addPhotoTv,
            TextInputLayout appealDescriptionEditTextInputLayout, View dividerAfterPhotoLayout,
            EditText editDate, TextInputLayout editDateTextInputLayout, EditText editPhone,
            TextInputLayout editPhoneTextInputLayout, EditText editText, EditText editTimeFrom,
            TextInputLayout editTimeFromTextInputLayout, EditText editTimeTo,
            TextInputLayout editTimeToTextInputLayout, View paddingForDivider,
            ImageButton photoButton, LinearLayout photoLo, LinearLayout photoRootLo,
            HorizontalScrollView photoScroll, ConstraintLayout rateLo, ImageView speechImage,
            TextView tvPricesDocumentsLink, View view) {
        this.rootView = rootView;
        this.addPhotoTv = addPhotoTv;
        this.appealDescriptionEditTextInputLayout = appealDescriptionEditTextInputLayout;
        this.dividerAfterPhotoLayout = dividerAfterPhotoLayout;
        this.editDate = editDate;
        this.editDateTextInputLayout = editDateTextInputLayout;
        this.editPhone = editPhone;
        this.editPhoneTextInputLayout = editPhoneTextInputLayout;
        this.editText = editText;
        this.editTimeFrom = editTimeFrom;
        this.editTimeFromTextInputLayout = editTimeFromTextInputLayout;
        this.editTimeTo = editTimeTo;
        this.editTimeToTextInputLayout = editTimeToTextInputLayout;
        this.paddingForDivider = paddingForDivider;
        this.photoButton = photoButton;
        this.photoLo = photoLo;
        this.photoRootLo = photoRootLo;
        this.photoScroll = photoScroll;
        this.rateLo = rateLo;
        this.speechImage = speechImage;
        this.tvPricesDocumentsLink = tvPricesDocumentsLink;
        this.view = view;
    }

    public static FragmentPaidAppealSpbVersionBinding bind(View rootView) {
        // Reassigned before every lookup. When the chain stops, it still holds the id of the first
        // view that was not found, and the error message at the end reports that id.
        int id;
        // Lookups run in a fixed order, and each one is reached only if all earlier ones
        // succeeded, so only the first missing view is ever reported.
        id = R.id.add_photo_tv;
        // A null result counts as a missing view. A view of the wrong class under this id passes
        // the null check and makes the cast throw ClassCastException instead.
        TextView addPhotoTv = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
        if (addPhotoTv != null) {
            id = R.id.appeal_description_edit_text_input_layout;
            TextInputLayout appealDescriptionEditTextInputLayout = (TextInputLayout) AnimatorSetConfigurer.findChildViewById(rootView, id);
            if (appealDescriptionEditTextInputLayout != null) {
                id = R.id.divider_after_photo_layout;
                // No cast is needed here because the field is a plain View.
                View dividerAfterPhotoLayout = AnimatorSetConfigurer.findChildViewById(rootView, id);
                if (dividerAfterPhotoLayout != null) {
                    id = R.id.edit_date;
                    EditText editDate = (EditText) AnimatorSetConfigurer.findChildViewById(rootView, id);
                    if (editDate != null) {
                        id = R.id.edit_date_text_input_layout;
                        TextInputLayout editDateTextInputLayout = (TextInputLayout) AnimatorSetConfigurer.findChildViewById(rootView, id);
                        if (editDateTextInputLayout != null) {
                            id = R.id.edit_phone;
                            EditText editPhone = (EditText) AnimatorSetConfigurer.findChildViewById(rootView, id);
                            if (editPhone != null) {
                                id = R.id.edit_phone_text_input_layout;
                                TextInputLayout editPhoneTextInputLayout = (TextInputLayout) AnimatorSetConfigurer.findChildViewById(rootView, id);
                                if (editPhoneTextInputLayout != null) {
                                    id = R.id.edit_text;
                                    EditText editText = (EditText) AnimatorSetConfigurer.findChildViewById(rootView, id);
                                    if (editText != null) {
                                        id = R.id.edit_time_from;
                                        EditText editTimeFrom = (EditText) AnimatorSetConfigurer.findChildViewById(rootView, id);
                                        if (editTimeFrom != null) {
                                            id = R.id.edit_time_from_text_input_layout;
                                            TextInputLayout editTimeFromTextInputLayout = (TextInputLayout) AnimatorSetConfigurer.findChildViewById(rootView, id);
                                            if (editTimeFromTextInputLayout != null) {
                                                id = R.id.edit_time_to;
                                                EditText editTimeTo = (EditText) AnimatorSetConfigurer.findChildViewById(rootView, id);
                                                if (editTimeTo != null) {
                                                    id = R.id.edit_time_to_text_input_layout;
                                                    TextInputLayout editTimeToTextInputLayout = (TextInputLayout) AnimatorSetConfigurer.findChildViewById(rootView, id);
                                                    if (editTimeToTextInputLayout != null) {
                                                        id = R.id.padding_for_divider;
                                                        View paddingForDivider = AnimatorSetConfigurer.findChildViewById(rootView, id);
                                                        if (paddingForDivider != null) {
                                                            id = R.id.photo_button;
                                                            ImageButton photoButton = (ImageButton) AnimatorSetConfigurer.findChildViewById(rootView, id);
                                                            if (photoButton != null) {
                                                                id = R.id.photo_lo;
                                                                LinearLayout photoLo = (LinearLayout) AnimatorSetConfigurer.findChildViewById(rootView, id);
                                                                if (photoLo != null) {
                                                                    id = R.id.photo_root_lo;
                                                                    LinearLayout photoRootLo = (LinearLayout) AnimatorSetConfigurer.findChildViewById(rootView, id);
                                                                    if (photoRootLo != null) {
                                                                        id = R.id.photo_scroll;
                                                                        HorizontalScrollView photoScroll = (HorizontalScrollView) AnimatorSetConfigurer.findChildViewById(rootView, id);
                                                                        if (photoScroll != null) {
                                                                            id = R.id.rate_lo;
                                                                            ConstraintLayout rateLo = (ConstraintLayout) AnimatorSetConfigurer.findChildViewById(rootView, id);
                                                                            if (rateLo != null) {
                                                                                id = R.id.speech_image;
                                                                                ImageView speechImage = (ImageView) AnimatorSetConfigurer.findChildViewById(rootView, id);
                                                                                if (speechImage != null) {
                                                                                    id = R.id.tv_prices_documents_link;
                                                                                    TextView tvPricesDocumentsLink = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
                                                                                    if (tvPricesDocumentsLink != null) {
                                                                                        id = R.id.view;
                                                                                        View view = AnimatorSetConfigurer.findChildViewById(rootView, id);
                                                                                        if (view != null) {
                                                                                            // Reached only after all twenty-one children were
                                                                                            // found. The root is cast to ConstraintLayout only
                                                                                            // at this point, so a root of another class throws
                                                                                            // ClassCastException after every child lookup has
                                                                                            // already passed.
                                                                                            return new FragmentPaidAppealSpbVersionBinding((ConstraintLayout) rootView, addPhotoTv, appealDescriptionEditTextInputLayout, dividerAfterPhotoLayout, editDate, editDateTextInputLayout, editPhone, editPhoneTextInputLayout, editText, editTimeFrom, editTimeFromTextInputLayout, editTimeTo, editTimeToTextInputLayout, paddingForDivider, photoButton, photoLo, photoRootLo, photoScroll, rateLo, speechImage, tvPricesDocumentsLink, view);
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
            }
        }
        // Builds the message from the last assigned id. For example, if edit_phone is absent, the
        // checks for add_photo_tv through edit_date_text_input_layout pass and id stays
        // R.id.edit_phone. getResourceName then expands it to a full name of the form
        // package:id/edit_phone before AnimatorSetConfigurer.fail receives it.
        AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Runs only if AnimatorSetConfigurer.fail returns normally, in which case the caller gets
        // null rather than a binding.
        return null;
    }

    /**
     * Passes a null parent and attachToRoot false, so the inflated root has no parent and no
     * layout params derived from one; the caller must add getRoot() to a container itself.
     */
    public static FragmentPaidAppealSpbVersionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPaidAppealSpbVersionBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Always inflates with attachToRoot false, so the returned View is the layout's own root
        // rather than the parent. root is still passed so LayoutInflater can derive layout params
        // from it when it is non-null.
        View view = inflater.inflate(R.layout.fragment_paid_appeal_spb_version, root, false);
        // Attaching is done by hand here, so root must be non-null whenever attachToRoot is true.
        if (attachToRoot) {
            root.addView(view);
        }
        // bind runs after the optional addView, so a missing child is reported only after the tree
        // may already be attached to root.
        return bind(view);
    }

    /**
     * Returns the root passed to bind, already typed as ConstraintLayout.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
