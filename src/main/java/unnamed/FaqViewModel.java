/*
 * Fetches one FAQ branch's questions from DataManager, using the loading, disposable and showError
 * members inherited from ScreenViewModel. Results are delivered on the main thread and stored in
 * faqs as a Resource.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import ru.rentazo.ukclient.model.api.FaqApi;
import ru.rentazo.ukclient.model.manager.DataManager;

/** The questions under one FAQ branch (0 is the top). */
public final class FaqViewModel extends ScreenViewModel {
    public final MutableLiveData<Resource<List<FaqApi>>> faqs = new MutableLiveData<>();

    public FaqViewModel(DataManager dataManager) {
        super(dataManager);
    }

    public void loadFaqs(long branch) {
        loading.setValue(Boolean.TRUE);
        // No subscribeOn is applied here, so the subscription happens on the calling thread unless
        // the stream from getFaqList sets its own scheduler.
        disposable = dataManager.getFaqList(branch)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    faqs.setValue(new Resource<>(list));
                    loading.setValue(Boolean.FALSE);
                }, e -> {
                    loading.setValue(Boolean.FALSE);
                    showError(e.getMessage());
                });
    }
}
