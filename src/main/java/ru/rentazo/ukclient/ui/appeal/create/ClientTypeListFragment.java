/*
 * Lets the user walk a tree of client types one level per screen. Each screen loads, through its
 * own ClientTypeViewModel, the entries under the type passed in its arguments, or the root entries
 * when none is passed. Picking a non-leaf pushes another copy of this screen with that type as its
 * argument. Picking a leaf writes the type, its paid flag and state 1 into the activity-scoped
 * CancelAppealPresenter that AppealNewFragment reads, then returns to or opens the creating
 * screen. Options menu calls are forwarded to a ClientTypeMenuProvider.
 */
package ru.rentazo.ukclient.ui.appeal.create;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import java.util.List;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.databinding.FragmentClientTypesBinding;
import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.model.api.appeal.ClientTypeApi;
import ru.rentazo.ukclient.ui.root.RootActivity;

import unnamed.ActionClientTypeListFragmentSelf;
import androidx.lifecycle.ViewModelProvider;
import unnamed.BaseFragment;
import unnamed.CancelAppealPresenter;
import unnamed.ClientTypeListFragmentArgs;
import unnamed.ClientTypeMenuProvider;
import unnamed.MenuProviderAdapter;
import unnamed.ClientTypeViewModel;
import unnamed.FragmentChangeObserver;
import unnamed.Resource;
import unnamed.SelectionListener;
import unnamed.ViewModelFactory2;

import androidx.lifecycle.Lifecycle;

public class ClientTypeListFragment extends BaseFragment
        implements SelectionListener {

    public final ClientTypeListFragment self = this;

    public ClientTypeViewModel viewModel;

    public CancelAppealPresenter appealViewModel;

    public FragmentClientTypesBinding binding;

    public boolean forAppeal;

    public List clientTypes;

    public ClientTypeApi selectedClientType;



    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment's own ViewModelStore, so each level of the tree keeps a separate
        // list and loading state.
        viewModel = (ClientTypeViewModel) new ViewModelProvider(getViewModelStore(),
                new ViewModelFactory2(ThisApp.getApp().sharedDataManager())).get(ClientTypeViewModel.class);
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentClientTypesBinding.inflate(inflater, container, false);

        viewModel.loading.observe(getViewLifecycleOwner(), loadingObserver);
        viewModel.message.observe(getViewLifecycleOwner(), errorObserver);

        viewModel.clientTypes.observe(getViewLifecycleOwner(), new FragmentChangeObserver(this, 5));

        // The isPaid argument is stored as forAppeal and passed to every load, and on to nested
        // levels through the self action.
        forAppeal = ClientTypeListFragmentArgs.fromBundle(this.getArguments()).getIsPaid();
        selectedClientType = ClientTypeListFragmentArgs.fromBundle(this.getArguments()).getClientType();

        // With no type in the arguments this is the root level: the title depends on forAppeal and
        // load gets 0L in place of an id. Otherwise the type's title is shown and its id is
        // loaded.
        if (selectedClientType == null) {
            binding.textTitleClientType.setText(forAppeal ? "Выберите категорию заявки" : "Выберите место");
            viewModel.load(forAppeal, 0L);
        } else {
            binding.textTitleClientType.setText(selectedClientType.getTitle());
            viewModel.load(forAppeal, selectedClientType.getId());
        }

        // menuProvider is set here so the options-menu overrides below have a target.
        menuProvider = new ClientTypeMenuProvider(this, 1);
        new MenuProviderAdapter(this, 1).attach(getViewLifecycleOwner(), Lifecycle.State.RESUMED);

        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onSelected(Object model) {
        // The cast requires every selected item to be a ClientTypeApi.
        ClientTypeApi source = (ClientTypeApi) model;
        if (source.isLeaf()) {
            // The activity-scoped presenter is fetched on the first leaf pick and reused after
            // that.
            if(appealViewModel == null) {
                appealViewModel = (CancelAppealPresenter) new ViewModelProvider(requireActivity().getViewModelStore(),
                        new ViewModelFactory2(ThisApp.getApp().sharedDataManager())).get(CancelAppealPresenter.class);
            }
            // mark this client type as final for creating appeal
            appealViewModel.clientType.setValue(new Resource(source));
            // state 1 puts AppealNewFragment into the mode that observes appeal and clientType.
            appealViewModel.paid = source.isPaid();
            appealViewModel.state = 1;
            RootActivity activity = (RootActivity) requireActivity();
            // getBackStackEntry throws when the form is not on activity.navController's back
            // stack. That case navigates forward to the form instead of popping.
            try {
                activity.navController.getBackStackEntry(R.id.beforeAppealCreatingFragment);
            } catch (Exception e) {
                NavHostFragment.findNavController(this).navigate(R.id.beforeAppealCreatingFragment);
                return;
            }
            // The form re-picked its type: pops every entry above it.
            NavHostFragment.findNavController(this).popBackStack(R.id.beforeAppealCreatingFragment, false);
        } else {
            // A non-leaf pick opens this screen again with the same forAppeal flag and the picked
            // type as its argument.
            ActionClientTypeListFragmentSelf action = new ActionClientTypeListFragmentSelf(
                    forAppeal,
                    source);
            NavHostFragment.findNavController(this).navigate(action);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        RootActivity activity = (RootActivity) requireActivity();
        // Title and back-button visibility are set each time a level resumes, since
        // AppealWasCreatedFragment hides the button.
        activity.setToolbarTitle("Создание заявки");
        activity.setBackButtonVisible(true);
    }

    /**
     * Null until onCreateView; both menu overrides check for null before using it.
     */
    public ClientTypeMenuProvider menuProvider;

    @Override
    public void onCreateOptionsMenu(android.view.Menu menu, android.view.MenuInflater inflater) {
        if (menuProvider != null) {
            menuProvider.onCreateMenu(menu, inflater);
        }
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // && binds tighter than ||, so the provider is asked first and super handles the item only
        // when there is no provider or it returns false.
        return menuProvider != null && menuProvider.onMenuItemSelected(item) || super.onOptionsItemSelected(item);
    }
}
