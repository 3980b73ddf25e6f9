/*
 * Fills the personal account screen from two LiveData sources: kind 0 renders the account's
 * balance figures, and kind 1 its number and address. Amounts arrive as strings, are parsed
 * leniently, and are shown through the app's decimal format with a rouble suffix.
 */
package unnamed;

import androidx.lifecycle.Observer;

import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.model.api.user.AccountApi;
import ru.rentazo.ukclient.model.api.user.AccountLsApi;
import ru.rentazo.ukclient.ui.ls.LsFragment;

/**
 * Kind 0 shows the account's additional attributes (saldo, last charge, sum to pay), kind 1 the
 * account number and address.
 */
public final class LsChangeObserver implements Observer<Resource> {
    public final LsFragment fragment;
    public final int kind;

    public LsChangeObserver(LsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Resource resource) {
        if (fragment.binding == null || resource == null || resource.data == null) {
            return;
        }
        // Any update with data ends the pull-to-refresh spinner.
        fragment.binding.layoutSwipe.setRefreshing(false);
        switch (kind) {
            case 0: {
                AccountLsApi ls = (AccountLsApi) resource.data;
                fragment.binding.textSaldo.setText(money(ls.getSaldo()));
                fragment.binding.textCurrentInvoice.setText(ls.getLastCharge() != null
                        ? ThisApp.getDecimalFormat().format(ls.getLastCharge()) + " руб." : "-");
                // A positive saldo is a debt: that is the sum to pay, when the account is payable.
                float saldo = parse(ls.getSaldo());
                // For example, a saldo of "150,5" parses to 150.5, so a payable account shows
                // 150.5 formatted as the sum to pay; a saldo of "-20", or a non-payable account,
                // shows zero.
                fragment.binding.textSumToPay.setText(ls.isPayable() && saldo > 0
                        ? ThisApp.getDecimalFormat().format(saldo) + " руб." : "0 руб.");
                return;
            }
            default: {
                AccountApi account = (AccountApi) resource.data;
                fragment.binding.textNumberPersonalAccount.setText(account.getName());
                fragment.binding.textApartmentAddress.setText(account.getFlat() != null ? account.getFlat().getAddress() : "");
                // The account's saldo fills only an empty balance field, so a value already set by
                // kind 0 is not overwritten.
                if (fragment.binding.textSaldo.length() == 0 && account.getSaldo() != null) {
                    fragment.binding.textSaldo.setText(money(account.getSaldo()));
                }
            }
        }
    }

    /**
     * Decimal commas are accepted, and null or unparseable text counts as 0.
     */
    private static float parse(String value) {
        try {
            return value != null ? Float.parseFloat(value.replace(',', '.')) : 0f;
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    /**
     * A null amount shows a dash, and unparseable text is shown as zero.
     */
    private static String money(String value) {
        return value != null ? ThisApp.getDecimalFormat().format(parse(value)) + " руб." : "-";
    }
}
