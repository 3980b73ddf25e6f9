package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import ru.rentazo.ukclient.ui.payment.PaymentListFragment;

/**
 * The payment history's swipe refresh (reloads from page 1) and, as a PaymentListHolder, the
 * adapter's way back to the fragment.
 */
public final class PaymentListListener extends PaymentListHolder implements SwipeRefreshLayout.OnRefreshListener {

    public PaymentListListener(PaymentListFragment fragment) {
        super(fragment);
    }

    @Override
    public final void onRefresh() {
        if (fragment.adapter != null) {
            ((ArrayList) fragment.adapter.items).clear();
            fragment.adapter.notifyDataSetChanged();
        }
        fragment.loadPayments(0L);
    }
}
