/*
 * Binds the fragment_rate_appeal layout, a ConstraintLayout root with a rating bar, a comment
 * field, a switch, a send button and a title, to typed final fields. inflate builds the tree and
 * calls bind. bind looks up eight children by id in a fixed order and builds the binding only when
 * every one is found; otherwise it reports the first id that was not found. The rating bar comes
 * from the SimpleRatingBar library, so the layout must declare that class under the ratingBar id.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import ru.rentazo.ukclient.R;

import unnamed.AnimatorSetConfigurer;

public final class FragmentRateAppealBinding {
    private final ConstraintLayout rootView;

    public final Button buttonSendAppeal;

    public final EditText editTextComment;

    public final TextInputLayout editTextInputLayoutComment;

    /**
     * A nested ConstraintLayout found by the layoutRate id, held separately from rootView even
     * though both share the type.
     */
    public final ConstraintLayout layoutRate;

    public final SimpleRatingBar ratingBar;

    /**
     * This is android.widget.Switch; the cast in bind throws ClassCastException unless the view
     * under this id is a Switch or a subclass of it.
     */
    public final Switch switchAppealFailed;

    public final TextView textTitleRate;

    /**
     * Typed as a plain View, so bind stores it without a cast and accepts any widget class under
     * the viewBackground id.
     */
    public final View viewBackground;

    private FragmentRateAppealBinding(ConstraintLayout rootView, Button buttonSendAppeal,
            EditText editTextComment, TextInputLayout editTextInputLayoutComment,
            ConstraintLayout layoutRate, SimpleRatingBar ratingBar, Switch switchAppealFailed,
            TextView textTitleRate, View viewBackground) {
        this.rootView = rootView;
        this.buttonSendAppeal = buttonSendAppeal;
        this.editTextComment = editTextComment;
        this.editTextInputLayoutComment = editTextInputLayoutComment;
        this.layoutRate = layoutRate;
        this.ratingBar = ratingBar;
        this.switchAppealFailed = switchAppealFailed;
        this.textTitleRate = textTitleRate;
        this.viewBackground = viewBackground;
    }

    public static FragmentRateAppealBinding bind(View rootView) {
        // Holds the id of the lookup in progress. If buttonSendAppeal and editTextComment are
        // found but editTextInputLayoutComment is absent, id stays R.id.editTextInputLayoutComment
        // and the failure message names it.
        int id;
        id = R.id.buttonSendAppeal;
        Button buttonSendAppeal = (Button) AnimatorSetConfigurer.findChildViewById(rootView, id);
        if (buttonSendAppeal != null) {
            id = R.id.editTextComment;
            EditText editTextComment = (EditText) AnimatorSetConfigurer.findChildViewById(rootView, id);
            if (editTextComment != null) {
                id = R.id.editTextInputLayoutComment;
                TextInputLayout editTextInputLayoutComment = (TextInputLayout) AnimatorSetConfigurer.findChildViewById(rootView, id);
                if (editTextInputLayoutComment != null) {
                    id = R.id.layoutRate;
                    ConstraintLayout layoutRate = (ConstraintLayout) AnimatorSetConfigurer.findChildViewById(rootView, id);
                    if (layoutRate != null) {
                        id = R.id.ratingBar;
                        SimpleRatingBar ratingBar = (SimpleRatingBar) AnimatorSetConfigurer.findChildViewById(rootView, id);
                        if (ratingBar != null) {
                            id = R.id.switchAppealFailed;
                            Switch switchAppealFailed = (Switch) AnimatorSetConfigurer.findChildViewById(rootView, id);
                            if (switchAppealFailed != null) {
                                id = R.id.textTitleRate;
                                TextView textTitleRate = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
                                if (textTitleRate != null) {
                                    id = R.id.viewBackground;
                                    View viewBackground = AnimatorSetConfigurer.findChildViewById(rootView, id);
                                    if (viewBackground != null) {
                                        // Built only after all eight lookups succeed; the root is
                                        // cast to ConstraintLayout here, after every child check.
                                        return new FragmentRateAppealBinding((ConstraintLayout) rootView, buttonSendAppeal, editTextComment, editTextInputLayoutComment, layoutRate, ratingBar, switchAppealFailed, textTitleRate, viewBackground);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Returns null only if the fail call returns normally.
        return null;
    }

    public static FragmentRateAppealBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentRateAppealBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Inflating with attachToRoot false returns the layout root itself, which bind expects; a
        // non-null root only supplies layout params here.
        View view = inflater.inflate(R.layout.fragment_rate_appeal, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
