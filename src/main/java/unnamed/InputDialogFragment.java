/*
 * Builds an AlertDialog around an inflated DialogSetValueBinding, configured from the fragment's
 * arguments, whose button runs submit. submit normalizes the typed text, validates it by value
 * type, hands it to valueListener and dismisses. On failure it sets an error on the input layout
 * and keeps the dialog open.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import ru.rentazo.ukclient.databinding.DialogSetValueBinding;

/**
 * Asks one value: a text, or a positive number (ValueType.Float). Arguments: the button's title,
 * the dialog's title, the value type, the hint and the starting value. A valid value goes to
 * valueListener and closes the dialog; an invalid number is refused in the field.
 */
public class InputDialogFragment extends DialogFragment {

    public static final String ARG_ACTION_TITLE = "ARG_ACTION_TITLE";
    public static final String ARG_TITLE = "ARG_TITLE";
    public static final String ARG_INPUT = "ARG_INPUT";
    public static final String ARG_HINT = "ARG_HINT";
    public static final String ARG_DEFAULT_VALUE = "ARG_DEFAULT_VALUE";

    /** Gets the entered value. */
    public interface ValueListener {
        void onValue(String value);
    }

    public ValueListener valueListener;
    public Object resultListener;
    public DialogSetValueBinding binding;
    public ValueType valueType = ValueType.String;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        binding = DialogSetValueBinding.inflate(getLayoutInflater());
        // Missing arguments are treated as an empty bundle, so each setting falls back to its
        // default: text input, no title or hint, and an OK button.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        if (args.getSerializable(ARG_INPUT) != null) {
            valueType = (ValueType) args.getSerializable(ARG_INPUT);
        }
        if (valueType == ValueType.Float) {
            binding.editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
        binding.textInputLayout.setHint(args.getString(ARG_HINT));
        binding.editText.setText(args.getString(ARG_DEFAULT_VALUE));
        String actionTitle = args.getString(ARG_ACTION_TITLE);
        binding.buttonPost.setText(actionTitle == null || actionTitle.isEmpty() ? "OK" : actionTitle);
        binding.buttonPost.setOnClickListener(v -> submit());
        return new AlertDialog.Builder(requireActivity())
                .setTitle(args.getString(ARG_TITLE))
                .setView(binding.getRoot())
                .create();
    }

    /** Checks and hands over the value. */
    public final void submit() {
        // Every value, text or number, is trimmed and has commas turned into dots, so "1,5"
        // becomes "1.5", and that normalized form is what the listener receives.
        String value = binding.editText.getText().toString().trim().replace(',', '.');
        if (valueType == ValueType.Float) {
            float number;
            try {
                number = Float.parseFloat(value);
            } catch (NumberFormatException e) {
                binding.textInputLayout.setError("Введите число");
                return;
            }
            // Float.parseFloat accepts "NaN" and "Infinity", and NaN fails every comparison with
            // zero, hence the explicit checks. For example, "0" and "-2" are refused, while "0.01"
            // passes.
            if (number <= 0 || Float.isNaN(number) || Float.isInfinite(number)) {
                binding.textInputLayout.setError("Значение должно быть больше нуля");
                return;
            }
        } else if (value.isEmpty()) {
            binding.textInputLayout.setError("Введите значение");
            return;
        }
        // Without a listener the value is dropped, but the dialog still closes.
        if (valueListener != null) {
            valueListener.onValue(value);
        }
        dismiss();
    }

    @Override
    public void onDestroyView() {
        // The binding is released with the view, so submit must not run after this.
        binding = null;
        super.onDestroyView();
    }
}
