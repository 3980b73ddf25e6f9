/*
 * Fragment hosting a two-page ViewPager2: page 0 is built for AppealScope.Active and page 1 for
 * Complete, both with the paid flag read in onCreate. A TabLayoutMediator ties the tabs to the
 * pages, so each tab's title and its page follow the same position test. The same flag picks the
 * toolbar title in onResume.
 */
package ru.rentazo.ukclient.ui.appeal.lists;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.databinding.FragmentAppealListsBinding;
import ru.rentazo.ukclient.ui.root.RootActivity;

import unnamed.AppealFragment2;
import unnamed.AppealListsPagerArgs;
import unnamed.AppealScope;
import unnamed.BaseFragment;

/**
 * The appeals, regular or paid (argument isPaid, default true), on two tabs: the active ones and
 * the completed ones.
 */
public class AppealListsPagerFragment extends BaseFragment {

    public FragmentAppealListsBinding binding;
    /**
     * Stays true when the fragment gets no arguments at all.
     */
    public boolean showPaidAppeals = true;
    public ViewPager2 pager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Read once, in onCreate; pages that already exist keep the flag they were built with.
            showPaidAppeals = AppealListsPagerArgs.fromBundle(getArguments()).getIsPaid();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAppealListsBinding.inflate(inflater, container, false);
        // The binding has only the tabs; the pager is found by its id.
        pager = binding.getRoot().findViewById(R.id.viewPager);
        // The adapter is bound to this fragment, so its pages are child fragments tied to this
        // fragment's lifecycle.
        pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Any position other than 0 gives the completed scope; with a count of 2, that is
                // only position 1.
                return AppealFragment2.newInstance(position == 0 ? AppealScope.Active : AppealScope.Complete,
                        showPaidAppeals);
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        TabLayout tabs = binding.tabLo;
        // attach must come after setAdapter, because the mediator builds its tabs from the pager's
        // adapter and fails without one.
        new TabLayoutMediator(tabs, pager, (tab, position) ->
                tab.setText(position == 0 ? "Активные" : "Выполненные")).attach();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((RootActivity) requireActivity()).setToolbarTitle(showPaidAppeals ? "Платные услуги" : "Мои заявки");
    }

    @Override
    public void onDestroyView() {
        // Both view references are cleared, so the destroyed view is not held while the fragment
        // lives on.
        binding = null;
        pager = null;
        super.onDestroyView();
    }
}
