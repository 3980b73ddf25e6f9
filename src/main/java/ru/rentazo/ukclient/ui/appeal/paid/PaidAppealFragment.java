package ru.rentazo.ukclient.ui.appeal.paid;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayList;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.databinding.FragmentPaidAppealBinding;
import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.model.api.appeal.AppealApi;

import unnamed.ViewModelFactory2;
import unnamed.BaseFragment;
import unnamed.CallbackDispatcher;
import unnamed.CancelAppealPresenter;
import unnamed.PaidAppealPagerAdapter;
import unnamed.PaidAppealViewModel;
import unnamed.Resource;

/**
 * Платная заявка: форма (пока заявку можно изменить), её услуги и информация на вкладках.
 * The guid comes from RootActivity.openAppeal through the shared CancelAppealPresenter; the
 * toolbar sends the form ("send", CallbackDispatcher) or adds a photo to it.
 */
public class PaidAppealFragment extends BaseFragment {

    public FragmentPaidAppealBinding binding;
    public PaidAppealViewModel viewModel;
    public CancelAppealPresenter presenter;
    public PaidAppealPagerAdapter appealPagerAdapter;
    /** The form's photos, taken when "send" is tapped and uploaded after the appeal. */
    public ArrayList<Uri> selectedServices = new ArrayList<>();
    public String guid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity().getViewModelStore(),
                new ViewModelFactory2(ThisApp.getApp().sharedDataManager())).get(PaidAppealViewModel.class);
        presenter = new ViewModelProvider(requireActivity().getViewModelStore(),
                new ViewModelFactory2(ThisApp.getApp().sharedDataManager())).get(CancelAppealPresenter.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPaidAppealBinding.inflate(inflater, container, false);
        // The child fragment manager keeps the pages when the view is rebuilt: keep their adapter too.
        if (appealPagerAdapter == null) {
            appealPagerAdapter = new PaidAppealPagerAdapter(getChildFragmentManager());
        }
        binding.toolbar.inflateMenu(R.menu.paid_appeal_toolbar_menu);
        binding.toolbar.setOnMenuItemClickListener(new CallbackDispatcher(this, 0));
        binding.toolbar.setNavigationOnClickListener(v -> NavHostFragment.findNavController(this).popBackStack());

        viewModel.loading.observe(getViewLifecycleOwner(), loadingObserver);
        viewModel.errors.observe(getViewLifecycleOwner(), errorObserver);
        presenter.textLiveData.observe(getViewLifecycleOwner(), value -> {
            String newGuid = value == null ? null : (String) ((Resource) value).takeData();
            if (newGuid != null) {
                guid = newGuid;
                viewModel.load(newGuid);
            }
        });
        // After paying, or the settlement-centre order, the presenter reloads the appeal: show it.
        presenter.rateLiveData.observe(getViewLifecycleOwner(), value -> {
            AppealApi reloaded = value == null ? null : (AppealApi) ((Resource) value).data;
            if (reloaded != null && reloaded.getGuid().equals(guid)) {
                viewModel.load(guid);
            }
        });
        viewModel.appeal.observe(getViewLifecycleOwner(), value -> {
            AppealApi appeal = value == null ? null : (AppealApi) ((Resource) value).data;
            if (appeal != null) {
                showAppeal(appeal);
            }
        });
        viewModel.sent.observe(getViewLifecycleOwner(), value -> {
            if (value != null && ((Resource) value).takeData() != null) {
                Toast.makeText(requireContext(), "Заявка отправлена", Toast.LENGTH_SHORT).show();
                selectedServices = new ArrayList<>();
                appealPagerAdapter.newAppealFragment.photos.clear();
            }
        });
        // Reopened without a new guid: the loaded appeal is shown again.
        if (guid == null && viewModel.getAppeal() != null) {
            guid = viewModel.getAppeal().getGuid();
        }
        return binding.getRoot();
    }

    /** Shows the appeal on the pages; the form and the toolbar items only while it is editable. */
    public final void showAppeal(AppealApi appeal) {
        binding.toolbar.setTitle("Заявка №" + appeal.getNumber());
        binding.toolbar.getMenu().setGroupVisible(0, appeal.isEditable());
        appealPagerAdapter.newAppealFragment.appeal = appeal;
        appealPagerAdapter.editable = appeal.isEditable();
        if (binding.viewPager.getAdapter() == null) {
            binding.viewPager.setAdapter(appealPagerAdapter);
            binding.tabLo.setupWithViewPager(binding.viewPager);
        } else {
            appealPagerAdapter.notifyDataSetChanged();
        }
        appealPagerAdapter.servicesFragment.showAppeal(appeal);
        appealPagerAdapter.infoFragment.showAppeal(appeal);
    }

    /** Adds a photo to the form: source 1 the camera, 2 the gallery, else the user chooses. */
    public final void takePhoto(int source) {
        if (!appealPagerAdapter.editable) {
            return;
        }
        binding.viewPager.setCurrentItem(0);
        if (source == 1) {
            appealPagerAdapter.newAppealFragment.cameraLauncher.launch(new String[]{android.Manifest.permission.CAMERA});
        } else if (source == 2) {
            appealPagerAdapter.newAppealFragment.galleryLauncher.launch("image/*");
        } else {
            appealPagerAdapter.newAppealFragment.onFieldClick(4);
        }
    }

    @Override
    public void onDestroyView() {
        binding.toolbar.setOnMenuItemClickListener(null);
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // After paying or the settlement-centre order the presenter holds this paid appeal: not for the next appeal view.
        presenter.rateLiveData.setValue(null);
        super.onDestroy();
    }
}
