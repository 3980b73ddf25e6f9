package unnamed;

import androidx.fragment.app.Fragment;

/**
 * A screen of the sign-in activity, whose back button closes it as the activity's back does.
 */
public final class AuthHolder {
    public final Fragment fragment;

    public AuthHolder(Fragment fragment) {
        this.fragment = fragment;
    }
}
