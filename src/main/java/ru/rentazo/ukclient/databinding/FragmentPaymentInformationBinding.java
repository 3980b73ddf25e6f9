/*
 * Binds the fragment_payment_information layout, a NestedScrollView holding four TextView links,
 * to typed fields. inflate creates the tree, and bind looks up the four children by id in a fixed
 * order, stopping at the first one missing. Only when all four are found does bind cast the root
 * to NestedScrollView and build the binding.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import ru.rentazo.ukclient.R;

import unnamed.AnimatorSetConfigurer;

public final class FragmentPaymentInformationBinding {
    private final NestedScrollView rootView;

    public final TextView textLinkBankDetails;

    public final TextView textLinkPaymentInstruction;

    public final TextView textLinkRefund;

    public final TextView textLinkServices;

    private FragmentPaymentInformationBinding(NestedScrollView rootView,
            TextView textLinkBankDetails, TextView textLinkPaymentInstruction,
            TextView textLinkRefund, TextView textLinkServices) {
        this.rootView = rootView;
        this.textLinkBankDetails = textLinkBankDetails;
        this.textLinkPaymentInstruction = textLinkPaymentInstruction;
        this.textLinkRefund = textLinkRefund;
        this.textLinkServices = textLinkServices;
    }

    public static FragmentPaymentInformationBinding bind(View rootView) {
        // Tracks the id being searched. The chain checks bank details, payment instruction, refund
        // and then services, so if both refund and services are absent, id is
        // R.id.text_link_refund and only that view is reported.
        int id;
        id = R.id.text_link_bank_details;
        TextView textLinkBankDetails = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
        if (textLinkBankDetails != null) {
            id = R.id.text_link_payment_instruction;
            TextView textLinkPaymentInstruction = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
            if (textLinkPaymentInstruction != null) {
                id = R.id.text_link_refund;
                TextView textLinkRefund = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
                if (textLinkRefund != null) {
                    id = R.id.text_link_services;
                    TextView textLinkServices = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
                    if (textLinkServices != null) {
                        // The NestedScrollView cast happens only after all four lookups succeed,
                        // so a root of another class fails with ClassCastException rather than a
                        // missing-view report.
                        return new FragmentPaymentInformationBinding((NestedScrollView) rootView, textLinkBankDetails, textLinkPaymentInstruction, textLinkRefund, textLinkServices);
                    }
                }
            }
        }
        AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    public static FragmentPaymentInformationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPaymentInformationBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // When root is given, it only supplies layout params here; the explicit addView below does
        // any attaching.
        View view = inflater.inflate(R.layout.fragment_payment_information, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public NestedScrollView getRoot() {
        return rootView;
    }
}
