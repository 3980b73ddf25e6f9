/*
 * Suggests addresses as the person types and hands the chosen one to the activity-shared
 * AddApartmentViewModel. The text changes are debounced and filtered, then passed to
 * ActionConsumer, while the presenter's accountsLoaded results refill the addresses list that the
 * inner adapter reads. A tap on a row calls onAddressPicked, which stores the value and pops back.
 * Both view models come from the activity's store, so other screens of the activity see the same
 * instances.
 */
package ru.rentazo.ukclient.ui.authorize;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import ru.rentazo.ukclient.databinding.CustomAddressItem2Binding;
import ru.rentazo.ukclient.databinding.FragmentSearchAddressBinding;
import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.model.request.auth.Item;

import unnamed.ActionConsumer;
import unnamed.AddApartmentViewModel;
import unnamed.ApartmentPresenter;
import unnamed.BaseFragment;
import unnamed.ViewModelFactory2;
import unnamed.NavigationHost;
import unnamed.Resource;
import unnamed.SharedDataViewModelFactory;
import com.jakewharton.rxbinding2.widget.RxTextView;
import unnamed.ToolbarHost;

/**
 * Экран поиска адреса: typed text (from 3 letters) asks the server for address suggestions; a
 * picked one becomes the add-by-address screen's address.
 */
public class SearchAddressFragment extends BaseFragment {

    /**
     * Valid only between onCreateView and onDestroyView. The results observer checks it for null
     * before use.
     */
    public FragmentSearchAddressBinding binding;

    /** Asks for the suggestions (ActionConsumer's address typing) and holds them. */
    public ApartmentPresenter presenter;

    /**
     * The value set here is read by any screen that gets AddApartmentViewModel from the same
     * activity store.
     */
    public AddApartmentViewModel viewModel;

    /**
     * The one list behind the adapter. The results observer replaces its contents, and the adapter
     * and row clicks index into it.
     */
    public final List<Item> addresses = new ArrayList<>();

    /**
     * Holds the typing subscription so onDestroyView can end it together with the view.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each view model is shared through the activity's ViewModelStore. The factories only
        // build it the first time.
        presenter = new ViewModelProvider(requireActivity().getViewModelStore(), new ViewModelFactory2(ThisApp.getApp().sharedDataManager())).get(ApartmentPresenter.class);
        viewModel = new ViewModelProvider(requireActivity().getViewModelStore(), new SharedDataViewModelFactory(ThisApp.getApp().sharedDataManager())).get(AddApartmentViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSearchAddressBinding.inflate(inflater, container, false);
        binding.recyclerViewRoomAddresses.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter has no list of its own; it reads the fragment's addresses field.
        binding.recyclerViewRoomAddresses.setAdapter(new AddressAdapter());

        // Suggestions are asked for once typing pauses, from the third letter on.
        disposables.add(RxTextView.textChanges(binding.editTextAddressSearch)
                .debounce(400, TimeUnit.MILLISECONDS)
                .filter(text -> text.toString().trim().length() >= 3)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActionConsumer(this, 2)));

        // All observers use the view's lifecycle owner, so they stop at onDestroyView.
        presenter.loading.observe(getViewLifecycleOwner(), loadingObserver);
        presenter.error.observe(getViewLifecycleOwner(), errorObserver);
        // Each result replaces the whole list. A null resource or null data leaves it empty. For
        // example, three items arriving after five shows exactly three rows.
        presenter.accountsLoaded.observe(getViewLifecycleOwner(), (Observer<Object>) value -> {
            Resource resource = (Resource) value;
            addresses.clear();
            if (resource != null && resource.data != null) {
                addresses.addAll((List<Item>) resource.data);
            }
            // Guards against a view that is already gone.
            if (binding != null) {
                binding.recyclerViewRoomAddresses.getAdapter().notifyDataSetChanged();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((ToolbarHost) requireActivity()).setToolbarTitle("Поиск адреса");
        ((NavigationHost) requireActivity()).setBackButtonVisible(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() disposes the typing stream but keeps the container usable, so a view created
        // again can add its subscription.
        disposables.clear();
        // Ends any suggestion request still held by the shared presenter, which outlives this
        // view.
        if (presenter.subscription != null) {
            presenter.subscription.dispose();
        }
        // Detaching the adapter lets the RecyclerView drop its holders before the binding is
        // released.
        binding.recyclerViewRoomAddresses.setAdapter(null);
        binding = null;
    }

    /** The address is picked: it goes to the add-by-address screen, which is shown again. */
    public final void onAddressPicked(Item item) {
        // The stored address reaches the add-by-address screen through the shared view model.
        viewModel.setAddress(item.getValue());
        NavHostFragment.findNavController(this).popBackStack();
    }

    /** The suggestions; the last row has no divider. */
    public final class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressHolder> {

        @NonNull
        @Override
        public AddressHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new AddressHolder(CustomAddressItem2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull AddressHolder holder, int position) {
            // A null value is shown as a single space. The divider is hidden only at the last
            // index; with three items, position 2 has none.
            Item item = addresses.get(position);
            holder.binding.addressText.setText(item.getValue() != null ? item.getValue() : " ");
            holder.binding.dividerLine.setVisibility(position == addresses.size() - 1 ? View.GONE : View.VISIBLE);
        }

        @Override
        public int getItemCount() {
            return addresses.size();
        }

        public final class AddressHolder extends RecyclerView.ViewHolder {
            public final CustomAddressItem2Binding binding;

            public AddressHolder(CustomAddressItem2Binding binding) {
                super(binding.getRoot());
                this.binding = binding;
                // During a data change the holder may have no adapter position. The NO_POSITION
                // check keeps the click from indexing the list.
                binding.getRoot().setOnClickListener(v -> {
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        onAddressPicked(addresses.get(position));
                    }
                });
            }
        }
    }
}
