/*
 * Supplies the meter screen's two pages. Page 0 is the info page and page 1 is the history page,
 * and each has its own title.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The meter screen's two pages: 0 the meter's data, 1 the history of its values.
 */
public final class MeterPagerAdapter extends FragmentPagerAdapter {

    public MeterPagerAdapter(FragmentManager fragmentManager) {
        // Only the visible page is resumed; the other page stays at most started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 gives the history page; the pager calls this only when no
        // fragment for that position exists yet.
        return position == 0 ? new MeterInfoFiller() : new MeterValueListController();
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position == 0 ? "Информация" : "История показаний";
    }
}
