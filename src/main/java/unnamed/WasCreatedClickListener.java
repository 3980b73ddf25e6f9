package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import ru.rentazo.ukclient.ui.appeal.create.AppealWasCreatedFragment;

/**
 * The "appeal created" screen's buttons: 0 one more appeal of the same kind, 1 back to the list.
 */
public final class WasCreatedClickListener implements View.OnClickListener {

    public final AppealWasCreatedFragment fragment;
    public final int kind;

    public WasCreatedClickListener(AppealWasCreatedFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            NavHostFragment.findNavController(fragment)
                    .navigate(new AppealWasCreatedToClientTypeDirections(fragment.pendingFlag));
        } else {
            fragment.returnAfterCreate();
        }
    }
}
