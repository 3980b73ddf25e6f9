/*
 * Reacts to LiveData updates of the add-by-address screen, with kind choosing which update this
 * instance handles: the error texts of the account number and flat fields, the added apartment, or
 * the chosen company and address. Every branch works through the fragment's binding and view
 * model. An added apartment is routed by host activity: inside the app it refreshes the apartment
 * list and navigates to the result screen, and during sign-in it stores the account and finishes
 * authorization.
 */
package unnamed;

import ru.rentazo.ukclient.R;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.model.request.auth.Company;
import ru.rentazo.ukclient.model.request.auth.LSAccount;
import ru.rentazo.ukclient.ui.authorize.AddNewApartmentInfoFragment;
import ru.rentazo.ukclient.ui.authorize.AuthActivity;
import ru.rentazo.ukclient.ui.root.RootActivity;

/**
 * Observers of the add-by-address screen. 0 and 1: the account number's and the flat's error; 2:
 * the apartment was added (in the app the result screen opens, at sign-in the apartment is stored
 * and sign-in ends); 3: the chosen company and address fill their fields, with the address error.
 */
public final class FieldStateObserver implements Observer {
    /** The add-by-address screen's action to the "apartment added" screen (root graph). */
    public static final int ACTION_TO_RESULT = R.id.action_addApartmentByLoginAndPassFragment_to_addApartmentResultFragment;

    public final AddNewApartmentInfoFragment fragment;
    public final int kind;

    public FieldStateObserver(AddNewApartmentInfoFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        Resource resource = (Resource) value;
        AddNewApartmentInfoFragment f = this.fragment;
        // A null value or a destroyed view (binding cleared) makes the update a no-op, so no
        // branch touches a missing view.
        if (resource == null || f.binding == null) {
            return;
        }
        switch (kind) {
            case 0:
                f.binding.textInputLayoutLsNumber.setError((CharSequence) resource.data);
                // The submit button is re-enabled so the user can correct the field and send
                // again.
                f.binding.buttonAddApartmentInfo.setEnabled(true);
                return;
            case 1:
                f.binding.textInputLayoutFlat.setError((CharSequence) resource.data);
                f.binding.buttonAddApartmentInfo.setEnabled(true);
                return;
            case 2: {
                LSAccount account = (LSAccount) resource.takeData();
                if (account == null) {
                    return;
                }
                // The host activity decides the flow, and the else branch casts to AuthActivity,
                // so this screen must be hosted only by RootActivity or AuthActivity.
                if (f.requireActivity() instanceof RootActivity) {
                    f.viewModel.onApartmentAdded();
                    ((RootActivity) f.requireActivity()).mainViewModel.loadApartments();
                    NavHostFragment.findNavController(f).navigate(ACTION_TO_RESULT);
                } else {
                    // Sign-in stores the account as the current one before onAuthSuccess runs: it
                    // is inserted when none is stored yet, and it replaces the stored one
                    // otherwise.
                    if (ThisApp.getApp().sharedDataManager().getCurrentAccount() == null) {
                        ThisApp.getApp().sharedDataManager().insertCurrentAccount(account);
                    } else {
                        ThisApp.getApp().sharedDataManager().updateCurrentAccount(account);
                    }
                    ((AuthActivity) f.requireActivity()).onAuthSuccess();
                }
                return;
            }
            default: {
                Company company = f.viewModel.getCompany();
                if (company != null) {
                    // The short company name is preferred, and the full name is used when it is
                    // null.
                    f.binding.editTextCompany.setText(company.getNameShort() != null ? company.getNameShort() : company.getName());
                }
                if (f.viewModel.address != null) {
                    f.binding.textAddress.setText(f.viewModel.address);
                }
                f.binding.textInputLayoutAddress.setError((CharSequence) resource.data);
                // The button comes back only when there is an address error to correct; a null
                // error leaves the button's state as it was.
                if (resource.data != null) {
                    f.binding.buttonAddApartmentInfo.setEnabled(true);
                }
            }
        }
    }
}
