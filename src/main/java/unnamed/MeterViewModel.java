package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * What the meter list's row menu sets before it opens a meter screen: the mode (1 edit, 2 input
 * value) and the results of the mobile input screen.
 */
public abstract class MeterViewModel extends ViewModel {
    public int mode;
    public final MutableLiveData<Resource> primaryResult = new MutableLiveData<>();
    public final MutableLiveData<Resource> secondaryResult = new MutableLiveData<>();

    /** Loads the meter with this guid as the current one. */
    public abstract void load(String guid);
}
