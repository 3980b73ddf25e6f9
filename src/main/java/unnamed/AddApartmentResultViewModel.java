package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The "apartment added" screen's state: the apartment just added (a Resource of LSAccount).
 */
public final class AddApartmentResultViewModel extends ViewModel {
    public final MutableLiveData resultState;

    public AddApartmentResultViewModel(MutableLiveData addedApartment) {
        this.resultState = addedApartment;
    }
}
