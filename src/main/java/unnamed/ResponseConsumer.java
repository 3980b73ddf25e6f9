/*
 * Routes RxJava callback values into an ApartmentPresenter: one class serves many subscriptions,
 * and the branch number given at construction picks how accept reads its argument. Success
 * branches wrap the value in a Resource, store it in one of the presenter's holders and clear
 * loading; error branches mostly pass the throwable's message to showError.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import ru.rentazo.ukclient.model.request.auth.AddAccountByAddressResponse;
import ru.rentazo.ukclient.model.request.auth.LSAccount;

public final class ResponseConsumer implements Consumer {
    /**
     * branch must match the kind of value the subscription emits; a mismatched pairing fails with
     * ClassCastException in accept.
     */
    public final int branch;
    public final ApartmentPresenter owner;

    public ResponseConsumer(ApartmentPresenter owner, int dispatchId) {
        this.branch = dispatchId;
        this.owner = owner;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        int i = this.branch;
        ApartmentPresenter apartmentPresenter = this.owner;
        // Any branch outside 0 to 15 falls to default and treats the value as a Throwable.
        switch (i) {
            case 0:
                LSAccount lsAccount = (LSAccount) obj;
                apartmentPresenter.accountResult.setValue(new Resource(lsAccount));
                // Branch 0 publishes the account and a TRUE accountAdded flag before clearing
                // loading.
                apartmentPresenter.accountAdded.setValue(new Resource(Boolean.TRUE));
                apartmentPresenter.loading.setValue(Boolean.FALSE);
                break;
            case 1:
                List accounts = (List) obj;
                apartmentPresenter.accountsLoaded.setValue(new Resource(accounts));
                apartmentPresenter.loading.setValue(Boolean.FALSE);
                break;
            case 2:
                Throwable e = (Throwable) obj;
                apartmentPresenter.getClass();
                // showError receives getMessage(), which is null for exceptions created without a
                // message.
                apartmentPresenter.showError(e.getMessage());
                break;
            case 3:
                LSAccount lsAccount2 = (LSAccount) obj;
                apartmentPresenter.addedAccount.setValue(new Resource(lsAccount2));
                apartmentPresenter.loading.setValue(Boolean.FALSE);
                break;
            case 4:
                Throwable e2 = (Throwable) obj;
                apartmentPresenter.getClass();
                apartmentPresenter.showError(e2.getMessage());
                break;
            case 5:
                apartmentPresenter.showError(((Throwable) obj).getMessage());
                break;
            case 6:
                List accounts2 = (List) obj;
                apartmentPresenter.accountsSynced.setValue(new Resource(accounts2));
                apartmentPresenter.loading.setValue(Boolean.FALSE);
                break;
            case 7:
                Throwable e3 = (Throwable) obj;
                apartmentPresenter.getClass();
                apartmentPresenter.showError(e3.getMessage());
                break;
            case 8:
                Throwable e4 = (Throwable) obj;
                apartmentPresenter.getClass();
                apartmentPresenter.showError(e4.getMessage());
                // Only an exception whose message is exactly "404" also sets accountAdded to
                // FALSE; "404".equals(null) is false, so a null message adds nothing.
                if ("404".equals(e4.getMessage())) {
                    apartmentPresenter.accountAdded.setValue(new Resource(Boolean.FALSE));
                    break;
                }
                break;
            case 9:
                // Branches 9 and 13 cast to ArrayList, so any other List implementation fails
                // here, unlike branches 1 and 6, which accept any List.
                ArrayList accounts3 = (ArrayList) obj;
                apartmentPresenter.accountsFound.setValue(new Resource(accounts3));
                apartmentPresenter.loading.setValue(Boolean.FALSE);
                break;
            case 10:
                apartmentPresenter.showError(((Throwable) obj).getMessage());
                break;
            case 11:
                LSAccount lsAccount3 = (LSAccount) obj;
                apartmentPresenter.addedAccount.setValue(new Resource(lsAccount3));
                apartmentPresenter.loading.setValue(Boolean.FALSE);
                break;
            case 12:
                // Branch 12 does not call showError: it ignores the throwable, clears loading and
                // sets failed to TRUE.
                Throwable th = (Throwable) obj;
                apartmentPresenter.loading.setValue(Boolean.FALSE);
                apartmentPresenter.failed.setValue(new Resource(Boolean.TRUE));
                break;
            case 13:
                ArrayList accounts4 = (ArrayList) obj;
                apartmentPresenter.accountsRestored.setValue(new Resource(accounts4));
                apartmentPresenter.loading.setValue(Boolean.FALSE);
                break;
            case 14:
                Throwable e5 = (Throwable) obj;
                apartmentPresenter.getClass();
                apartmentPresenter.showError(e5.getMessage());
                break;
            case 15:
                AddAccountByAddressResponse response = (AddAccountByAddressResponse) obj;
                // On failure the validation response's error fields are published instead of an
                // account; loading is cleared in both outcomes.
                if (!response.isSuccess()) {
                    apartmentPresenter.fieldErrors.setValue(new Resource(response.getFieldValidateErrorResponse().getErrorFields()));
                } else {
                    apartmentPresenter.addedAccount.setValue(new Resource(response.getLsAccount()));
                }
                apartmentPresenter.loading.setValue(Boolean.FALSE);
                break;
            default:
                apartmentPresenter.showError(((Throwable) obj).getMessage());
                break;
        }
    }
}
