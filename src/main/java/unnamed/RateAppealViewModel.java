package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.model.api.appeal.AppealApi;
import ru.rentazo.ukclient.model.manager.DataManager;
import ru.rentazo.ukclient.model.request.appeal.RateAppealRequest;

/**
 * The rating screen's view model (activity-scoped): appealSent holds a Resource of the appeal
 * being rated, and after a successful rating the rated appeal; rated gets a one-shot Resource of
 * it when the server has taken the rating.
 */
public final class RateAppealViewModel extends ViewModel {
    public final DataManager dataManager;
    public final MutableLiveData loading = new MutableLiveData();
    public final MutableLiveData errors = new MutableLiveData();
    public final MutableLiveData appealSent = new MutableLiveData();
    public final MutableLiveData rated = new MutableLiveData();
    private Disposable disposable;

    public RateAppealViewModel(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /** Opens the rating screen for the appeal shown by the given fragment. */
    public static void open(Fragment fragment, AppealApi appeal) {
        RateAppealViewModel viewModel = new ViewModelProvider(fragment.requireActivity().getViewModelStore(),
                new ViewModelFactory2(ThisApp.getApp().sharedDataManager())).get(RateAppealViewModel.class);
        viewModel.appealSent.setValue(new Resource(appeal));
        NavHostFragment.findNavController(fragment).navigate(R.id.rateAppealFragment);
    }

    public final MutableLiveData getAppealSent() {
        return appealSent;
    }

    public final void rateAppeal(RateAppealRequest request) {
        loading.setValue(Boolean.TRUE);
        disposable = dataManager.rateAppeal(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    loading.setValue(Boolean.FALSE);
                    appealSent.setValue(new Resource(result));
                    rated.setValue(new Resource(result));
                }, error -> {
                    loading.setValue(Boolean.FALSE);
                    errors.setValue(new Resource(error));
                });
    }

    @Override
    protected void onCleared() {
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
