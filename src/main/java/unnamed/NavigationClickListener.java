package unnamed;

import ru.rentazo.ukclient.R;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import ru.rentazo.ukclient.ui.authorize.AddApartmentResultFragment;

/**
 * Navigation buttons by kind. On the "apartment added" screen: 0 back to the apartments
 * ("Мои помещения"), 1 back there and on to adding one more; 2: a toolbar's back arrow (the
 * shutdown details go back to the list).
 */
public final class NavigationClickListener implements View.OnClickListener {
    /** The apartments list (roomsFragment) and its action to the add dialog. */
    public static final int ROOMS_DESTINATION = R.id.roomsFragment;
    public static final int ROOMS_TO_ADD_ROOM = R.id.action_myApartmentsFragment_to_addRoomDialog;

    public final Object target;
    public final int kind;

    public NavigationClickListener(int kind) {
        this(null, kind);
    }

    public NavigationClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                AddApartmentResultFragment f = (AddApartmentResultFragment) target;
                NavHostFragment.findNavController(f).popBackStack(ROOMS_DESTINATION, false);
                return;
            }
            case 1: {
                AddApartmentResultFragment f = (AddApartmentResultFragment) target;
                NavController controller = NavHostFragment.findNavController(f);
                controller.popBackStack(ROOMS_DESTINATION, false);
                controller.navigate(ROOMS_TO_ADD_ROOM);
                return;
            }
            case 2:
            default:
                Navigation.findNavController(view).popBackStack();
                break;
        }
    }
}
