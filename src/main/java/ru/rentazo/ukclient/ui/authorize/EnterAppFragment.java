package ru.rentazo.ukclient.ui.authorize;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.databinding.FragmentEnterIntoTheAppBinding;
import ru.rentazo.ukclient.model.ThisApp;

import unnamed.BaseFragment;
import unnamed.FragmentObserver;
import unnamed.PhoneNumberTextWatcher;
import unnamed.SmsCodePresenter;
import unnamed.ViewModelFactory2;

/**
 * Phone entry: the person types a phone, accepts the terms and asks for a code by SMS or by call.
 * Once the code is sent, FragmentObserver(0) moves on to the code entry.
 */
public class EnterAppFragment extends BaseFragment {
    public FragmentEnterIntoTheAppBinding binding;
    public SmsCodePresenter presenter;
    public PhoneNumberTextWatcher phoneWatcher;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shared with the slider, the code entry and the terms dialog.
        presenter = new ViewModelProvider(requireActivity().getViewModelStore(), new ViewModelFactory2(ThisApp.getApp().sharedDataManager())).get(SmsCodePresenter.class);
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEnterIntoTheAppBinding.inflate(inflater, container, false);
        // The buttons are enabled only while the phone is complete.
        binding.buttonEnterBySms.setEnabled(false);
        binding.buttonEnterByCall.setEnabled(false);
        phoneWatcher = new PhoneNumberTextWatcher(binding.editTextPhoneNumber, binding.buttonEnterBySms, binding.buttonEnterByCall);
        binding.editTextPhoneNumber.addTextChangedListener(phoneWatcher);
        binding.buttonEnterBySms.setOnClickListener(v -> requestCode("sms"));
        binding.buttonEnterByCall.setOnClickListener(v -> requestCode("call"));
        binding.textTermsOfUseLink.setOnClickListener(v -> showTerms());
        binding.textPersonalDataLink.setOnClickListener(v -> showTerms());
        presenter.loading.observe(getViewLifecycleOwner(), loadingObserver);
        presenter.result.observe(getViewLifecycleOwner(), errorObserver);
        presenter.codeRequestResult.observe(getViewLifecycleOwner(), new FragmentObserver(this, 0));
        presenter.termsAccepted.observe(getViewLifecycleOwner(), new FragmentObserver(this, 1));
        return binding.getRoot();
    }

    /** Asks for a code delivered the given way ("sms" or "call"), once the terms are accepted. */
    public final void requestCode(String way) {
        if (!binding.checkBoxAccept.isChecked()) {
            Toast.makeText(requireContext(), "Необходимо принять пользовательское соглашение", Toast.LENGTH_SHORT).show();
            return;
        }
        presenter.requestCode(phoneWatcher.getRawNumber(), way);
    }

    public final void showTerms() {
        NavHostFragment.findNavController(this).navigate(R.id.action_enterAppFragment_to_termsOfUseDialogFragment);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((AuthActivity) requireActivity()).setToolbarTitle("Вход в приложение");
        ((AuthActivity) requireActivity()).setBackButtonVisible(true);
        ((AuthActivity) requireActivity()).setRefreshButtonVisible(false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding.editTextPhoneNumber.removeTextChangedListener(phoneWatcher);
        binding = null;
    }
}
