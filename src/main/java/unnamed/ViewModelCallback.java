/*
 * Routes each outcome of ApartmentViewModel's RxJava requests into that view model's LiveData. One
 * class serves every request: kind, fixed at construction, picks the branch and how obj is cast.
 * Success branches clear loading before they publish, and error branches pass the message to
 * showError unless the 404 case applies.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import java.util.List;

import ru.rentazo.ukclient.model.request.auth.AddAccountByAddressResponse;

/**
 * Results of ApartmentViewModel's requests. 11: apartment added by QR; 12: that failed (404 = the
 * code names no apartment); 13: apartments found by account number; 15: apartment added by
 * address; 14, 16 and others: errors.
 */
public final class ViewModelCallback implements Consumer {
    public final ApartmentViewModel viewModel;
    /**
     * Chooses the branch in accept. A kind with no case of its own falls to default, so obj must
     * then be a Throwable or the cast fails.
     */
    public final int kind;

    public ViewModelCallback(ApartmentViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        ApartmentViewModel viewModel = this.viewModel;
        switch (kind) {
            case 11:
                viewModel.loading.setValue(Boolean.FALSE);
                viewModel.addResult.setValue(new Resource(obj));
                return;
            case 12: {
                Throwable e = (Throwable) obj;
                // Only a message exactly equal to 404 becomes a false status instead of an error,
                // and this branch clears loading itself.
                if ("404".equals(e.getMessage())) {
                    viewModel.loading.setValue(Boolean.FALSE);
                    viewModel.statusEvent.setValue(new Resource(Boolean.FALSE));
                } else {
                    viewModel.showError(e.getMessage());
                }
                return;
            }
            case 13:
                viewModel.loading.setValue(Boolean.FALSE);
                viewModel.scanResult.setValue(new Resource((List) obj));
                return;
            case 15: {
                AddAccountByAddressResponse response = (AddAccountByAddressResponse) obj;
                viewModel.loading.setValue(Boolean.FALSE);
                // A response that is not a success still ends loading, but it publishes a false
                // status instead of an account.
                if (response.isSuccess()) {
                    viewModel.addResult.setValue(new Resource(response.getLsAccount()));
                } else {
                    viewModel.statusEvent.setValue(new Resource(Boolean.FALSE));
                }
                return;
            }
            default:
                viewModel.showError(((Throwable) obj).getMessage());
        }
    }
}
