package unnamed;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

import ru.rentazo.ukclient.model.api.PaymentApi;
import ru.rentazo.ukclient.model.request.payment.PaymentListResponse;

/**
 * Receives one page of the payment history (kind 2). Page 1 starts the list over; a later page
 * is appended, once. The whole list is posted, or an empty one when the page brought nothing, so
 * that the screen keeps its rows and stops asking.
 */
public final class PaymentPageConsumer implements Consumer<Object> {
    public final PaymentListViewModel viewModel;
    public final Integer page;
    public final int kind;

    public PaymentPageConsumer(PaymentListViewModel viewModel, Integer page, int kind) {
        this.viewModel = viewModel;
        this.page = page;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 2: {
                List<PaymentApi> list = ((PaymentListResponse) obj).getList();
                viewModel.loading.setValue(Boolean.FALSE);
                if (page == 1) {
                    viewModel.payments.clear();
                    viewModel.loadedPage = 0;
                } else if (page <= viewModel.loadedPage) {
                    // The last row asked for the same page twice.
                    return;
                }
                if (list == null || list.isEmpty()) {
                    viewModel.paymentList.setValue(new Resource<>(new ArrayList<PaymentApi>()));
                    return;
                }
                viewModel.loadedPage = page;
                viewModel.payments.addAll(list);
                viewModel.paymentList.setValue(new Resource<>(new ArrayList<>(viewModel.payments)));
                return;
            }
            default:
                viewModel.showError(((Throwable) obj).getMessage());
        }
    }
}
