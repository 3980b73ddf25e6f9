/*
 * Supplies the paid appeal screen's pages from three fragment instances made once. editable picks
 * the layout on each call: the form, services and info pages, or just info and services. Stable
 * item ids and getItemPosition let the pager drop or move pages when notifyDataSetChanged follows
 * a change of editable.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import ru.rentazo.ukclient.ui.appeal.paid.subfragments.PaidAppealInfoFragment;
import ru.rentazo.ukclient.ui.appeal.paid.subfragments.PaidAppealNewFragment;
import ru.rentazo.ukclient.ui.appeal.paid.subfragments.PaidAppealServicesFragment;

/**
 * The paid appeal's pages: the form (while the appeal can be edited), its services and its info.
 */
public final class PaidAppealPagerAdapter extends FragmentPagerAdapter {
    public final PaidAppealNewFragment newAppealFragment = new PaidAppealNewFragment();
    public final PaidAppealServicesFragment servicesFragment = new PaidAppealServicesFragment();
    public final PaidAppealInfoFragment infoFragment = new PaidAppealInfoFragment();
    public boolean editable;

    public PaidAppealPagerAdapter(FragmentManager manager) {
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    private Fragment[] pages() {
        // Rebuilt on every call, so each method sees the current value of editable.
        return editable ? new Fragment[]{newAppealFragment, servicesFragment, infoFragment}
                : new Fragment[]{infoFragment, servicesFragment};
    }

    @Override
    public Fragment getItem(int position) {
        return pages()[position];
    }

    @Override
    public long getItemId(int position) {
        // Ids follow the page, not the position, as the form page comes and goes.
        Fragment page = pages()[position];
        // Without these ids, the info page at position 0 would share the form's position-based tag
        // and the pager would reuse the wrong fragment. Info keeps id 2 at either position.
        return page == newAppealFragment ? 0 : page == servicesFragment ? 1 : 2;
    }

    @Override
    public int getItemPosition(Object object) {
        // After editable becomes false, the form page returns POSITION_NONE and is removed, info
        // moves to 0 and services stays at 1.
        for (int i = 0; i < getCount(); i++) {
            if (pages()[i] == object) {
                return i;
            }
        }
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return pages().length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        Fragment page = pages()[position];
        return page == newAppealFragment ? "Заявка" : page == servicesFragment ? "Услуги" : "Информация";
    }
}
