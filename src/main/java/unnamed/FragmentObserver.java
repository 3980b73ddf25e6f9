/*
 * Reacts to a Resource delivered by live data on the sign-in screen. Each change reads the payload
 * once with takeData. A null resource or null payload does nothing in either branch.
 */
package unnamed;

import ru.rentazo.ukclient.R;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import ru.rentazo.ukclient.ui.authorize.EnterAppFragment;

/**
 * The phone screen's observers: kind 0 goes on to the code entry once a code was sent, kind 1
 * ticks the checkbox when the terms were accepted in the terms dialog.
 */
public final class FragmentObserver implements Observer<Object> {
    /**
     * Selects the branch in onChanged: 0 navigates, and any other value sets the checkbox.
     */
    public final int kind;
    public final EnterAppFragment fragment;

    public FragmentObserver(EnterAppFragment enterAppFragment, int i) {
        this.kind = i;
        this.fragment = enterAppFragment;
    }

    @Override
    public final void onChanged(Object value) {
        int i = this.kind;
        EnterAppFragment enterAppFragment = this.fragment;
        // The value is cast without a check, so anything other than a Resource throws
        // ClassCastException.
        Resource resource = (Resource) value;
        switch (i) {
            case 0:
                if (resource != null) {
                    Boolean bool = (Boolean) resource.takeData();
                    if (bool != null) {
                        // Only a non-null Boolean matters here. Its value is not read, so
                        // navigation happens for both true and false.
                        NavHostFragment.findNavController(enterAppFragment).navigate(R.id.action_enterAppFragment_to_sendCodeByEnterAppFragment);
                        break;
                    }
                }
                break;
            default:
                if (resource != null) {
                    Boolean bool2 = (Boolean) resource.takeData();
                    if (bool2 != null) {
                        // Here the Boolean's value is used, so false unticks the checkbox.
                        enterAppFragment.binding.checkBoxAccept.setChecked(bool2.booleanValue());
                        break;
                    }
                }
                break;
        }
    }
}
