package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ru.rentazo.ukclient.model.fcm.MassNotice;
import ru.rentazo.ukclient.model.manager.DataManager;

/** The mass notice that a push brought, for the notice screen (nothing is loaded from a server). */
public final class MassNoticeViewModel extends ViewModel {
    public final MutableLiveData<Resource<MassNotice>> notices = new MutableLiveData<>();

    public MassNoticeViewModel(DataManager dataManager) {
    }

    public MassNoticeViewModel() {
    }

    public void show(MassNotice notice) {
        notices.setValue(new Resource<>(notice));
    }
}
