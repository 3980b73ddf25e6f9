package unnamed;

import ru.rentazo.ukclient.ui.payment.PaymentListFragment;

/**
 * Gives the payment rows' adapter its fragment, for paging.
 */
public class PaymentListHolder {
    public final PaymentListFragment fragment;

    public PaymentListHolder(PaymentListFragment fragment) {
        this.fragment = fragment;
    }
}
