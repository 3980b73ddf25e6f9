package ru.rentazo.ukclient.ui.appeal.paid.subfragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import ru.rentazo.ukclient.databinding.FragmentPaidAppealServicesBinding;
import ru.rentazo.ukclient.model.api.appeal.AppealApi;

import unnamed.BaseFragment;
import unnamed.PaidServiceAdapter;

/**
 * The paid appeal's services with the totals row; while the appeal is editable each row's menu
 * changes the quantity or deletes the service (in the appeal's own list, sent with "send").
 */
public class PaidAppealServicesFragment extends BaseFragment {

    public FragmentPaidAppealServicesBinding binding;
    public AppealApi appeal;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPaidAppealServicesBinding.inflate(inflater, container, false);
        binding.recyclerServices.setLayoutManager(new LinearLayoutManager(getContext()));
        if (appeal != null) {
            showAppeal(appeal);
        }
        return binding.getRoot();
    }

    public final void showAppeal(AppealApi appeal) {
        this.appeal = appeal;
        if (binding != null && getContext() != null) {
            // Display mode 3 shows the rows' menu buttons.
            binding.recyclerServices.setAdapter(new PaidServiceAdapter(getContext(), appeal, appeal.isEditable() ? 3 : 1));
        }
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }
}
