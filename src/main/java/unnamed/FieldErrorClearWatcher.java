/*
 * Clears the error on one input layout of the apartment-info form as soon as the user edits its
 * field; the type given at construction picks the layout.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import ru.rentazo.ukclient.ui.authorize.AddNewApartmentInfoFragment;

public final class FieldErrorClearWatcher implements TextWatcher {
    public final int type;
    public final AddNewApartmentInfoFragment fragment;

    public FieldErrorClearWatcher(AddNewApartmentInfoFragment addNewApartmentInfoFragment, int n) {
        this.type = n;
        this.fragment = addNewApartmentInfoFragment;
    }

    private final void onCountChanged(int n, int n2, int n3, CharSequence charSequence) {
    }

    private final void onEndChanged(int n, int n2, int n3, CharSequence charSequence) {
    }

    private final void onRangeChanged(int n, int n2, int n3, CharSequence charSequence) {
    }

    private final void onStartChanged(int n, int n2, int n3, CharSequence charSequence) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Type 0 clears the LS number layout's error; every other type falls through to clear the
        // flat layout's error.
        switch (this.type) {
            case 0: {
                this.fragment.binding.textInputLayoutLsNumber.setError(null);
                return;
            }
        }
        this.fragment.binding.textInputLayoutFlat.setError(null);
    }

    /**
     * The before and during callbacks do nothing; only the finished edit clears the error.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
    }
}
