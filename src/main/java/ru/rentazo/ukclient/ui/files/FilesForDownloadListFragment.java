/*
 * Lists downloadable files of one kind, chosen by the listType held in a FilesViewModel shared
 * with the host activity. The view is set up and observers for loading, error, the file list and
 * download results are registered; only then does loadFiles request the list. Swipe refresh and
 * the document links call back into the fragment through dispatcher objects. onResume picks the
 * toolbar title by list type and checks the connection, and onDestroyView puts the logo toolbar
 * back.
 */
package ru.rentazo.ukclient.ui.files;

import ru.rentazo.ukclient.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import ru.rentazo.ukclient.databinding.FragmentForDownloadFilesListBinding;
import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.model.request.files.GetFilesListRequest;
import ru.rentazo.ukclient.ui.root.RootActivity;
import ru.rentazo.ukclient.widget.CustomSwipeRefreshLayout;

import unnamed.BaseFragment;
import unnamed.CallbackDispatcher;
import unnamed.FilesForDownloadObserver;
import unnamed.FilesResultConsumer;
import unnamed.FilesViewModel;
import androidx.lifecycle.ViewModelProvider;
import unnamed.MultiTypeAdapter;
import unnamed.UserType;
import unnamed.ViewClickListener;
import unnamed.ViewModelFactory2;

/**
 * Фрагмент списка файлов
 */
public class FilesForDownloadListFragment extends BaseFragment {

    public MultiTypeAdapter adapter;

    public FilesViewModel viewModel;

    public UserType listType;

    public FragmentForDownloadFilesListBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = (FilesViewModel) new ViewModelProvider(requireActivity().getViewModelStore(),
                new ViewModelFactory2(ThisApp.getApp().sharedDataManager())).get(FilesViewModel.class);
        // Read once at creation, so viewModel.listType must be set on the shared model before this
        // screen opens. Later changes to that field don't affect this instance.
        listType = viewModel.listType;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentForDownloadFilesListBinding.inflate(inflater, container, false);
        CustomSwipeRefreshLayout root = binding.getRoot();
        binding.recyclerFiles.setHasFixedSize(true);
        binding.recyclerFiles.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // The company documents link is shown only for GROUP_API_ACCOUNT lists; for other types it
        // keeps its layout visibility. The building documents link is shown only there.
        if (listType == UserType.GROUP_API_ACCOUNT) {
            binding.textCompanyDocumentsLink.setVisibility(View.VISIBLE);
            // Both links get a ViewClickListener with the same index 5.
            binding.textCompanyDocumentsLink.setOnClickListener(new ViewClickListener(this, 5));
            binding.textBuildingDocumentsLink.setVisibility(View.VISIBLE);
            binding.textBuildingDocumentsLink.setOnClickListener(new ViewClickListener(this, 5));
        }
        binding.layoutSwipe.setOnRefreshListener(new CallbackDispatcher(this, 7));
        viewModel.loading.observe(getViewLifecycleOwner(), loadingObserver);
        viewModel.error.observe(getViewLifecycleOwner(), errorObserver);
        viewModel.files.observe(getViewLifecycleOwner(), new FilesForDownloadObserver(this, 0));
        viewModel.downloadResult.observe(getViewLifecycleOwner(), new FilesForDownloadObserver(this, 1));
        // Loading starts after the observers are in place, so the first results reach the files
        // observer.
        loadFiles();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The switch is on the ordinal, so the cases depend on the declaration order of UserType.
        // Ordinals other than 0, 1 and 4 leave whatever title is already shown.
        switch (listType.ordinal()) {
            case 0:
                ((RootActivity) requireActivity()).setToolbarTitle(getString(R.string.files_title_company));
                break;
            case 1:
                ((RootActivity) requireActivity()).setToolbarTitle(getString(R.string.files_title_account));
                break;
            case 4:
                ((RootActivity) requireActivity()).setToolbarTitle(getString(R.string.files_title_building));
                break;
        }
        ((RootActivity) requireActivity()).setBackButtonVisible(true);
        ((RootActivity) requireActivity()).setBottomNavVisible(true);
        // Runs on every resume, after the toolbar and navigation are set.
        checkConnection();
    }

    public final void loadFiles() {
        // The request is built from listType, so every load and refresh fetches the same kind of
        // list. The loading flag is raised before subscribing, and results are handled on the main
        // thread.
        GetFilesListRequest request = new GetFilesListRequest(listType);
        viewModel.loading.setValue(Boolean.TRUE);
        viewModel.disposable = viewModel.dataManager.getFilesList(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilesResultConsumer(viewModel, 0), new FilesResultConsumer(viewModel, 1));
    }

    @Override
    public void onDestroyView() {
        ((RootActivity) requireActivity()).showLogoToolbar();
        binding.recyclerFiles.setAdapter(null);
        binding.layoutSwipe.setOnRefreshListener(null);
        binding = null;
        super.onDestroyView();
    }
}
