package unnamed;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.ui.authorize.AddNewApartmentInfoFragment;

/**
 * Clicks of the add-by-address screen: 0 the company field opens the company search, 1 the
 * address field opens the address search, 2 "add" sends the apartment (account number and flat
 * are required); with no company chosen, the accounts of the number are found and one is chosen on
 * VckpApartmentsFragment.
 */
public final class FieldClickListener implements View.OnClickListener {
    public final AddNewApartmentInfoFragment fragment;
    public final int kind;

    public FieldClickListener(AddNewApartmentInfoFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AddNewApartmentInfoFragment f = this.fragment;
        switch (kind) {
            case 0:
                NavHostFragment.findNavController(f).navigate(R.id.searchCompanyFragment);
                return;
            case 1:
                NavHostFragment.findNavController(f).navigate(R.id.searchAddressFragment);
                return;
            default: {
                String lsNumber = f.binding.editTextLsNumber.getText().toString().trim();
                String flat = f.binding.editTextFlat.getText().toString().trim();
                boolean valid = true;
                if (lsNumber.isEmpty()) {
                    f.binding.textInputLayoutLsNumber.setError("Введите номер лицевого счёта");
                    valid = false;
                }
                if (flat.isEmpty()) {
                    f.binding.textInputLayoutFlat.setError("Введите номер помещения");
                    valid = false;
                }
                if (f.viewModel.address == null) {
                    f.binding.textInputLayoutAddress.setError("Выберите адрес");
                    valid = false;
                }
                if (valid) {
                    f.binding.buttonAddApartmentInfo.setEnabled(false);
                    if (f.viewModel.getCompany() == null) {
                        // No company chosen: the number's accounts are listed on "Новое помещение".
                        new ViewModelProvider(f.requireActivity().getViewModelStore(), new ViewModelFactory2(ThisApp.getApp().sharedDataManager()))
                                .get(ApartmentPresenter.class).findAccounts(f.viewModel.address, lsNumber);
                        NavHostFragment.findNavController(f).navigate(R.id.vckpApartmentsFragment);
                        return;
                    }
                    f.viewModel.addByAddress(lsNumber, flat);
                }
            }
        }
    }
}
