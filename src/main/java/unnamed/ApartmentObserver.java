/*
 * Handles the QR add-apartment flow's LiveData events for AddApartmentByQrFragment, dispatched by
 * mode. Each payload is taken once through takeData. A success either updates the root activity or
 * finishes sign-in. Found accounts are turned into an add-by-address request, and a negative
 * answer opens the fragment's "no apartment" dialog.
 */
package unnamed;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import java.util.List;

import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.model.request.auth.AddAccountByAddressRequest;
import ru.rentazo.ukclient.model.request.auth.LSAccount;
import ru.rentazo.ukclient.ui.authorize.AuthActivity;
import ru.rentazo.ukclient.ui.authorize.qrcode.AddApartmentByQrFragment;
import ru.rentazo.ukclient.ui.root.RootActivity;

/**
 * AddApartmentByQrFragment's observers. Mode 0: the apartment was added; in the app it becomes the
 * current one, at sign-in it is stored and sign-in ends. Mode 1: apartments found by a payment
 * code's account number; the first is added, none gives the "no apartment" dialog. Mode 2: the
 * code names no apartment.
 */
public final class ApartmentObserver implements Observer {
    public final AddApartmentByQrFragment fragment;
    public final int mode;

    public ApartmentObserver(AddApartmentByQrFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onChanged(Object value) {
        Resource resource = (Resource) value;
        if (resource == null) {
            return;
        }
        // A null here, whether the payload was never set or was already taken, ends handling, so a
        // value delivered again is not acted on twice.
        Object data = resource.takeData();
        if (data == null) {
            return;
        }
        switch (mode) {
            case 0: {
                LSAccount account = (LSAccount) data;
                // In the app the account is saved, the main apartment list is reloaded and this
                // screen is popped. Otherwise the activity is cast to AuthActivity.
                if (fragment.requireActivity() instanceof RootActivity) {
                    ((RootActivity) fragment.requireActivity()).saveAccount(account);
                    ((RootActivity) fragment.requireActivity()).mainViewModel.loadApartments();
                    NavHostFragment.findNavController(fragment).popBackStack();
                } else {
                    // Inserts when no current account is stored yet and overwrites it otherwise,
                    // and only then finishes sign-in.
                    if (ThisApp.getApp().sharedDataManager().getCurrentAccount() == null) {
                        ThisApp.getApp().sharedDataManager().insertCurrentAccount(account);
                    } else {
                        ThisApp.getApp().sharedDataManager().updateCurrentAccount(account);
                    }
                    ((AuthActivity) fragment.requireActivity()).onAuthSuccess();
                }
                return;
            }
            case 1: {
                List accounts = (List) data;
                if (accounts.isEmpty()) {
                    fragment.showNoApartmentDialog();
                    return;
                }
                // Only the first match is used: for [A, B], only A's number, building and flat are
                // sent.
                LSAccount account = (LSAccount) accounts.get(0);
                AddAccountByAddressRequest request = new AddAccountByAddressRequest();
                request.setNumber(account.getNumber());
                request.setBuilding(account.getBuilding());
                request.setFlat(account.getFlat());
                // The company guid is set only when known, so the request keeps its own default
                // otherwise.
                if (account.getCompany_guid() != null) {
                    request.setCompanyGuid(account.getCompany_guid());
                }
                fragment.viewModel.addByAddress(request);
                return;
            }
            default:
                // Only an explicit false shows the dialog. True or any other value is ignored.
                if (Boolean.FALSE.equals(data)) {
                    fragment.showNoApartmentDialog();
                }
        }
    }
}
