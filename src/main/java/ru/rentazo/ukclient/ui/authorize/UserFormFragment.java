/*
 * Shows a user form with name, surname, patronymic and email. RxBinding streams each field's text
 * into UserFormTextConsumer (indexes 0 to 3), and the fragment-scoped UserFormPresenter's LiveData
 * drive the view through UserFormObserver. The form is filled from the data manager's current
 * person, and under RootActivity the fragment adds its own menu. onDestroyView clears the text
 * subscriptions.
 */
package ru.rentazo.ukclient.ui.authorize;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import ru.rentazo.ukclient.databinding.FragmentUserFormBinding;
import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.model.request.auth.Person;
import ru.rentazo.ukclient.ui.root.RootActivity;

import unnamed.BaseFragment;
import unnamed.MenuProviderAdapter;
import unnamed.Resource;
import com.jakewharton.rxbinding2.widget.RxTextView;
import unnamed.ToolbarHost;
import unnamed.UserFormObserver;
import unnamed.UserFormPresenter;
import unnamed.UserFormTextConsumer;
import unnamed.ViewClickListener;
import unnamed.ViewModelFactory2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

public class UserFormFragment extends BaseFragment  {
    public FragmentUserFormBinding binding;
    public UserFormPresenter viewModel;                      // для работы с анкетой пользователя
    /**
     * Filled in each onCreateView. clear() in onDestroyView, unlike dispose(), leaves it able to
     * take the next view's subscriptions.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses this fragment's own store, so the form state does not outlive the fragment.
        viewModel = new ViewModelProvider(this.getViewModelStore(), new ViewModelFactory2(ThisApp.getApp().sharedDataManager())).get(UserFormPresenter.class);
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentUserFormBinding.inflate(inflater, container, false);
        // textChanges also sends the field's current text when subscribed, so each consumer sees
        // the initial value first.
        Disposable d1 = RxTextView.textChanges(binding.editTextName).observeOn(AndroidSchedulers.mainThread()).subscribe(new UserFormTextConsumer(this, 0));
        disposables.add(d1);
        Disposable d2 = RxTextView.textChanges(binding.editTextFamily).observeOn(AndroidSchedulers.mainThread()).subscribe(new UserFormTextConsumer(this, 1));
        disposables.add(d2);
        Disposable d3 = RxTextView.textChanges(binding.editTextPatronymic).observeOn(AndroidSchedulers.mainThread()).subscribe(new UserFormTextConsumer(this, 2));
        disposables.add(d3);
        Disposable d4 = RxTextView.textChanges(binding.editTextEmail).observeOn(AndroidSchedulers.mainThread()).subscribe(new UserFormTextConsumer(this, 3));
        disposables.add(d4);
        binding.buttonContinue.setOnClickListener(new ViewClickListener(this, 20));
        //мониторим состояние загрузки
        viewModel.loading.observe(getViewLifecycleOwner(), loadingObserver);
        //мониторим результат выполнения операции
        viewModel.result.observe(getViewLifecycleOwner(), errorObserver);
        viewModel.continueEnabled.observe(getViewLifecycleOwner(), new UserFormObserver(this, 0));
        viewModel.person.observe(getViewLifecycleOwner(), new UserFormObserver(this, 1));
        viewModel.continueVisible.observe(getViewLifecycleOwner(), new UserFormObserver(this, 2));
        viewModel.buttonsEnabled.observe(getViewLifecycleOwner(), new UserFormObserver(this, 3));
        // передаем данные текущего пользователя в анкету
        Person currentPerson = viewModel.dataManager.getCurrentPerson();
        // Puts the current person, which may be null, into the form each time the view is created.
        viewModel.person.setValue(new Resource(currentPerson));
        //в основном приложении добавляем меню фрагмента
        if (requireActivity() instanceof RootActivity)
            new MenuProviderAdapter(this, 3).attach(getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding.buttonContinue.setOnClickListener(null);
        binding = null;
        // Stops the four text subscriptions, which refer to the released view.
        disposables.clear();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((ToolbarHost) requireActivity()).setToolbarTitle("Анкета пользователя");
    }
}
