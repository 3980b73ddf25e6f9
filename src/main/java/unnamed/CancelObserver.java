package unnamed;

import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;

import java.util.List;

import ru.rentazo.ukclient.model.request.account.Option;
import ru.rentazo.ukclient.ui.appeal.cancel.CancelAppealDialogFragment;

/**
 * The cancel dialog's observers: kind 0 the cancel reasons (a Resource of a List of Option) fill
 * the spinner; kind 1 an error (a Resource of a text or Throwable) is shown as a toast.
 */
public final class CancelObserver implements Observer {
    public final CancelAppealDialogFragment fragment;
    public final int kind;

    public CancelObserver(CancelAppealDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        Resource resource = (Resource) value;
        if (resource == null || fragment.binding == null) {
            return;
        }
        if (kind == 0) {
            List<Option> reasons = (List<Option>) resource.data;
            if (reasons != null) {
                fragment.reasonList = reasons;
                // Option.toString gives the label shown in the spinner.
                fragment.reasonAdapter = new ArrayAdapter<>(fragment.requireContext(),
                        android.R.layout.simple_spinner_dropdown_item, reasons);
                fragment.binding.spinner.setAdapter(fragment.reasonAdapter);
            }
        } else {
            Object error = resource.takeData();
            if (error instanceof Throwable) {
                error = ((Throwable) error).getMessage();
            }
            if (error != null && fragment.getContext() != null) {
                android.widget.Toast.makeText(fragment.getContext(), error.toString(), android.widget.Toast.LENGTH_LONG).show();
            }
        }
    }
}
