/*
 * One Observer class serves the questionnaire screen, with its mode choosing which view the
 * observed value drives. Every mode does nothing once the fragment's binding is null, so values
 * that arrive after the view is gone are ignored.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.model.request.auth.Person;
import ru.rentazo.ukclient.ui.authorize.UserFormFragment;
import ru.rentazo.ukclient.ui.root.RootActivity;

/**
 * The questionnaire's observers: mode 0 enables "continue", 1 fills the form from a person, 2
 * shows or hides the closing hint and "continue", 3 leaves the screen once the profile is saved
 * (to the apartment choice during sign-in, back to the person's data in the app).
 */
public final class UserFormObserver implements Observer<Object> {
    public final UserFormFragment fragment;
    public final int mode;

    public UserFormObserver(UserFormFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onChanged(Object value) {
        if (fragment.binding == null) {
            return;
        }
        switch (mode) {
            case 0:
                // Only an actual TRUE enables the button; null or FALSE disables it.
                fragment.binding.buttonContinue.setEnabled(Boolean.TRUE.equals(value));
                break;
            case 1:
                // Expects a Resource wrapping a Person; a null value or null data leaves the
                // fields as they are.
                Person person = value == null ? null : (Person) ((Resource) value).data;
                if (person != null) {
                    fragment.binding.editTextName.setText(person.getForename());
                    fragment.binding.editTextFamily.setText(person.getSurname());
                    fragment.binding.editTextPatronymic.setText(person.getMiddlename());
                    fragment.binding.editTextEmail.setText(person.getEmail());
                }
                break;
            case 2:
                // Only an explicit FALSE hides both views; null keeps them visible.
                int visibility = Boolean.FALSE.equals(value) ? View.GONE : View.VISIBLE;
                fragment.binding.textFinalInstructions.setVisibility(visibility);
                fragment.binding.buttonContinue.setVisibility(visibility);
                break;
            default:
                // Any mode above 2 lands here, and the screen moves on only when the Resource's
                // data is non-null.
                if (value != null && ((Resource) value).takeData() != null) {
                    fragment.binding.buttonContinue.setEnabled(true);
                    // Inside RootActivity the form was opened from the app, so it pops back;
                    // otherwise it is the sign-in flow and moves on to the apartments.
                    if (fragment.requireActivity() instanceof RootActivity) {
                        NavHostFragment.findNavController(fragment).popBackStack();
                    } else {
                        NavHostFragment.findNavController(fragment).navigate(R.id.action_userFormFragment_to_myApartmentsFragment);
                    }
                }
                break;
        }
    }
}
