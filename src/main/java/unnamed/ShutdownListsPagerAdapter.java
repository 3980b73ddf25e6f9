/*
 * Feeds the shutdowns screen's ViewPager2 two ShutdownListFragment pages, each told through its
 * arguments which shutdown status it lists.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import ru.rentazo.ukclient.ui.shutdown.ShutdownListFragment;

/** The two pages of the shutdowns screen: the active and the completed ones. */
public final class ShutdownListsPagerAdapter extends FragmentStateAdapter {
    public final int kind;

    public ShutdownListsPagerAdapter(Fragment fragment, int kind) {
        super(fragment);
        this.kind = kind;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        ShutdownListFragment fragment = new ShutdownListFragment();
        Bundle args = new Bundle();
        // Position 0 gets ShutdownStatus.active and every other position gets archive; with
        // getItemCount fixed at 2, position 1 is the archive list.
        args.putSerializable("ARG_MODE", position == 0 ? ShutdownStatus.active : ShutdownStatus.archive);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
