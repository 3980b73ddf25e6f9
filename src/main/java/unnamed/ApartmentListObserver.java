package unnamed;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayList;
import java.util.List;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.ui.aparments.MyApartmentsFragment;
import ru.rentazo.ukclient.ui.root.RootActivity;

/**
 * MyApartmentsFragment's observers. Mode 0: the loaded apartments (a Resource of a list) fill the
 * list; at sign-in an empty list opens the empty-state screen. Mode 1: an apartment was added by
 * address (a one-shot Resource of LSAccount): the list is loaded again.
 */
public final class ApartmentListObserver implements Observer {
    public final MyApartmentsFragment fragment;
    public final int mode;

    public ApartmentListObserver(MyApartmentsFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onChanged(Object value) {
        Resource resource = (Resource) value;
        if (resource == null) {
            return;
        }
        switch (mode) {
            case 0: {
                List apartments = (List) resource.data;
                if (apartments == null) {
                    return;
                }
                fragment.apartments = apartments;
                ArrayList items = fragment.apartmentsAdapter.items;
                items.clear();
                items.addAll(apartments);
                fragment.apartmentsAdapter.notifyDataSetChanged();
                if (apartments.isEmpty() && !(fragment.requireActivity() instanceof RootActivity)
                        && resource.takeData() != null) {
                    NavHostFragment.findNavController(fragment).navigate(R.id.spbEmptyApartmentsFragment);
                }
                return;
            }
            default:
                if (resource.takeData() != null) {
                    fragment.apartmentsViewModel.loadApartments();
                }
        }
    }
}
