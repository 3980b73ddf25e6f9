/*
 * Routes an RxJava callback value to one of three handlers chosen by the kind code passed at
 * construction. Kinds 0 and 1 treat the value as a Throwable and pass its message to a view
 * model's showError. Any other kind treats the value as text from the address search fragment and
 * restarts the address lookup on that fragment's presenter.
 */
package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import ru.rentazo.ukclient.ui.authorize.SearchAddressFragment;

public final class ActionConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public ActionConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        int i = this.kind;
        Object target = this.target;
        // The target and the value are cast according to kind, so pairing a kind with the wrong
        // target or value type throws ClassCastException when a value arrives.
        switch (i) {
            case 0:
                AddApartmentViewModel loginViewModel = (AddApartmentViewModel) target;
                Throwable error = (Throwable) obj;
                loginViewModel.getClass();
                loginViewModel.showError(error.getMessage());
                return;
            case 1:
                ApartmentViewModel apartmentViewModel = (ApartmentViewModel) target;
                Throwable apartmentError = (Throwable) obj;
                apartmentViewModel.getClass();
                apartmentViewModel.showError(apartmentError.getMessage());
                return;
            default:
                SearchAddressFragment searchAddressFragment = (SearchAddressFragment) target;
                CharSequence charSequence = (CharSequence) obj;
                ApartmentPresenter apartmentPresenter = searchAddressFragment.presenter;
                String valueOf = String.valueOf(charSequence);
                // Disposing the previous lookup first cancels it, so results from the text typed
                // earlier do not reach the presenter after a newer query starts.
                if (apartmentPresenter.subscription != null) {
                    apartmentPresenter.subscription.dispose();
                }
                // Results are observed on the Android main thread; the first ResponseConsumer
                // (kind 1) receives emitted values and the second (kind 2) receives the error.
                apartmentPresenter.subscription = apartmentPresenter.repository.sendAddressFirstLetters(valueOf).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseConsumer(apartmentPresenter, 1), new ResponseConsumer(apartmentPresenter, 2));
                return;
        }
    }
}
