/*
 * Routes the results and errors of meter requests to a MeterPresenter, with the action chosen at
 * construction picking the branch. Success branches wrap the value in a Resource, post it to a
 * presenter live value and clear the loading flag; error branches pass the throwable's message to
 * showError. Action 2 starts a meter-values load once the personal meter arrives, and action 7
 * calls refresh after a save.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import java.util.List;

import ru.rentazo.ukclient.model.api.meter.MeterValueApi;
import ru.rentazo.ukclient.model.api.meter.PersonalMeterApi;
import ru.rentazo.ukclient.model.request.meter.MeterValueListRequest;

public final class MeterValueConsumer implements Consumer {
    public final int action;
    public final MeterPresenter presenter;

    public MeterValueConsumer(MeterPresenter presenter, int action) {
        this.action = action;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object var) {
        // Actions 1, 3, 4 and any value above 7 only show the error and leave loading as it is;
        // among the error branches only action 6 also clears it.
        switch (action) {
            case 0: {
                List list = (List) var;
                presenter.meterValues.postValue(new Resource(list));
                presenter.loading.postValue(false);
                // An empty result sets listEnd; a non-empty one leaves the flag unchanged rather
                // than clearing it.
                if (list.isEmpty())
                    presenter.listEnd = true;
                return;
            }
            case 1: {
                String errorMessage = ((Throwable) var).getMessage();
                presenter.showError(errorMessage);
                return;
            }
            case 2: {
                PersonalMeterApi personalMeter = (PersonalMeterApi) var;
                presenter.personalMeter.postValue(new Resource(personalMeter));
                // Values are requested only after the meter has been posted, with a request built
                // from 0L.
                presenter.loadMeterValues(new MeterValueListRequest(0L));
                presenter.loading.postValue(false);
                return;
            }
            case 3: {
                String message = ((Throwable) var).getMessage();
                presenter.showError(message);
                return;
            }
            case 4: {
                String errorMessage3 = ((Throwable) var).getMessage();
                presenter.showError(errorMessage3);
                return;
            }
            case 5: {
                List meterValueList = (List) var;
                presenter.meterHistory.postValue(new Resource(meterValueList));
                presenter.loading.postValue(false);
                return;
            }
            case 6: {
                Throwable throwable = (Throwable) var;
                String errorMessage2 = throwable.getMessage();
                // "list end" marks the last page and is not shown as an error
                if (!"list end".equals(errorMessage2))
                    presenter.showError(errorMessage2);
                // Loading is cleared whether or not the message was shown.
                presenter.loading.postValue(false);
                return;
            }
            case 7: {
                MeterValueApi meterValueApi = (MeterValueApi) var;
                presenter.savedValue.postValue(new Resource(meterValueApi));
                // refresh runs after the saved value is posted, and loading is cleared only once
                // refresh returns.
                presenter.refresh();
                presenter.loading.postValue(false);
                return;
            }
            default: {
                Throwable throwable = (Throwable) var;
                presenter.showError(throwable.getMessage());
            }
        }
    }
}
