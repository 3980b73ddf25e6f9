/*
 * Shows one level of the FAQ tree. onCreate picks the branch from the arguments and starts loading
 * its questions. onCreateView wires the list, the title and the support button, and observes the
 * view model. openBranch pushes another copy of this screen for a deeper branch, and onResume sets
 * up the root activity's toolbar and menu for the current level.
 */
package ru.rentazo.ukclient.ui.support;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.databinding.FragmentFaqsBinding;
import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.model.api.FaqApi;
import ru.rentazo.ukclient.ui.root.RootActivity;

import unnamed.BaseFragment;
import unnamed.FaqViewModel;
import unnamed.FragmentChangeObserver;
import unnamed.ViewModelFactory2;

/**
 * The support tab: the questions of one FAQ branch (argument "faq", the top is FaqApi(0)), and
 * "answer not found" leading to the support form.
 */
public class RootFaqListFragment extends BaseFragment {
    public FragmentFaqsBinding binding;
    public FaqViewModel viewModel;
    public FaqApi faq;
    public List faqs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getSerializable gives null when the key is missing, so both a missing bundle and a
        // missing "faq" entry fall through to the top branch below.
        faq = getArguments() != null ? (FaqApi) getArguments().getSerializable("faq") : null;
        if (faq == null) {
            faq = new FaqApi(0L);
        }
        // Built on this fragment's own store, not the activity's, so each branch screen on the
        // back stack keeps its own list and loading state.
        viewModel = new ViewModelProvider(getViewModelStore(), new ViewModelFactory2(ThisApp.getApp().sharedDataManager())).get(FaqViewModel.class);
        // A branch with a null id is loaded as the top level, id 0.
        viewModel.loadFaqs(faq.getId() != null ? faq.getId() : 0L);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFaqsBinding.inflate(inflater, container, false);
        binding.recyclerFaq.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Without a name the layout's own title text stays.
        if (faq.getName() != null) {
            binding.textTitleFaq.setText(faq.getName());
        }
        binding.buttonAnswerNotFound.setOnClickListener(v ->
                NavHostFragment.findNavController(this).navigate(R.id.appealToSupportFragment));
        // These observers follow the view's lifecycle, so a view recreated from the back stack
        // registers fresh ones, and the old ones stop with the old view.
        viewModel.loading.observe(getViewLifecycleOwner(), loadingObserver);
        viewModel.error.observe(getViewLifecycleOwner(), errorObserver);
        viewModel.faqs.observe(getViewLifecycleOwner(), new FragmentChangeObserver(this, 14));
        return binding.getRoot();
    }

    /** Opens the questions under a branch. */
    public void openBranch(FaqApi branch) {
        Bundle args = new Bundle();
        args.putSerializable("faq", branch);
        // Navigating to the same destination stacks a new instance, and Back returns to the parent
        // branch with its state intact.
        NavHostFragment.findNavController(this).navigate(R.id.rootFaqListFragment, args);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only RootActivity gets these calls. Its back button shows only below the top level,
        // meaning an id that is neither null nor 0, and menu item 3 stays checked.
        if (requireActivity() instanceof RootActivity) {
            ((RootActivity) requireActivity()).setToolbarTitle(getString(R.string.faq_title));
            ((RootActivity) requireActivity()).setBackButtonVisible(faq.getId() != null && faq.getId() != 0L);
            ((RootActivity) requireActivity()).checkMenuItem(3);
        }
    }

    @Override
    public void onDestroyView() {
        // The listener and adapter are cleared before binding is dropped so the destroyed view
        // keeps no references back to this fragment. binding must not be used after this.
        binding.buttonAnswerNotFound.setOnClickListener(null);
        binding.recyclerFaq.setAdapter(null);
        binding = null;
        super.onDestroyView();
    }
}
