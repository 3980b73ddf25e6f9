/*
 * Shows a fixed page of four link texts taken from string resources; it has no view model and
 * loads nothing. Each TextView gets LinkMovementMethod so the link spans in its text react to
 * taps, and onResume sets the toolbar title and back button on the host RootActivity.
 */
package ru.rentazo.ukclient.ui.pay;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.databinding.FragmentPaymentInformationBinding;
import ru.rentazo.ukclient.ui.root.RootActivity;

public class PaymentInformationFragment extends Fragment {

    public FragmentPaymentInformationBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPaymentInformationBinding.inflate(inflater, container, false);
        // Texts are set from resources; only clickable spans carried in that text can respond to
        // taps, and plain text stays inert.
        binding.textLinkBankDetails.setText(R.string.payment_link_bank_details);
        binding.textLinkPaymentInstruction.setText(R.string.payment_link_instruction);
        binding.textLinkRefund.setText(R.string.payment_link_refund);
        binding.textLinkServices.setText(R.string.payment_link_services);
        // Without a movement method, clickable spans in a TextView are drawn but taps on them do
        // nothing.
        binding.textLinkBankDetails.setMovementMethod(LinkMovementMethod.getInstance());
        binding.textLinkPaymentInstruction.setMovementMethod(LinkMovementMethod.getInstance());
        binding.textLinkRefund.setMovementMethod(LinkMovementMethod.getInstance());
        binding.textLinkServices.setMovementMethod(LinkMovementMethod.getInstance());
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The binding is released because the fragment can outlive its view.
        binding = null;
    }

    @Override
    public final void onResume() {
        // Title and back button are set again on each resume since other screens change the shared
        // toolbar; the host must be a RootActivity or the cast throws.
        super.onResume();
        ((RootActivity) requireActivity()).setToolbarTitle(getString(R.string.payment_information_title));
        ((RootActivity) requireActivity()).setBackButtonVisible(true);
    }
}
