package unnamed;

import androidx.fragment.app.Fragment;

/** Lets a list adapter reach the fragment that shows it (to page on and to navigate). */
public final class FragmentHolder {
    public final Fragment fragment;

    public FragmentHolder(Fragment fragment) {
        this.fragment = fragment;
    }
}
