/*
 * Updates a difference label while a meter reading is typed. It subtracts the previous reading at
 * the same index from the typed value, stores the result in the fragment's photoHistory at that
 * index, and shows it. Only afterTextChanged does any work.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import java.util.List;

import ru.rentazo.ukclient.model.api.meter.PersonalMeterApi;
import ru.rentazo.ukclient.ui.meter.MeterValueInputFragment;

public final class MeterValueWatcher implements TextWatcher {
    public final PersonalMeterApi api;
    public final int index;
    public final TextView resultView;
    public final MeterValueInputFragment fragment;

    public MeterValueWatcher(MeterValueInputFragment fragment, PersonalMeterApi api, int index, TextView resultView) {
        this.fragment = fragment;
        this.api = api;
        this.index = index;
        this.resultView = resultView;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // With no previous reading the label is left as it is.
        if (this.api.getLastValue() != null) {
            // Empty input or no previous value at this index resets the label to the bare prefix
            // and leaves photoHistory unchanged.
            if (s == null || s.length() == 0 || this.api.getLastValue().getValues().get(this.index) == null) {
                this.resultView.setText("Разница: ");
            } else {
                // If either string does not parse as a float, the label shows without a number.
                // For example, typed "125.5" with previous "120" stores 5.5 and shows "Разница: 5.5".
                try {
                    // Both strings are parsed before set is called, so a parse failure stores
                    // nothing.
                    this.fragment.photoHistory.set(this.index, Float.parseFloat(String.valueOf(s)) - Float.parseFloat(this.api.getLastValue().getValues().get(this.index)));
                    this.resultView.setText(String.format("Разница: %s", this.fragment.photoHistory.get(this.index)));
                } catch (NumberFormatException e) {
                    this.resultView.setText("Разница: ");
                }
            }
        }
    }
}
