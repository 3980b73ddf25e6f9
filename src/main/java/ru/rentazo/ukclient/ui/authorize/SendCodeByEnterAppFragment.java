/*
 * Checks the code sent to the phone and chooses the next sign-in screen. It shares the
 * SmsCodePresenter from the activity's store with the phone screen, reusing the phone and delivery
 * way held there for a resend. A 60-second CountDownTimer hides the resend link until it ends. A
 * code request result restarts the timer, and a code check result leads to navigation.
 * onDestroyView cancels the timer so no tick reaches a released view.
 */
package ru.rentazo.ukclient.ui.authorize;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.databinding.FragmentSendCodeByEnterBinding;
import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.model.request.auth.Person;

import unnamed.BaseFragment;
import unnamed.Resource;
import unnamed.SmsCodePresenter;
import unnamed.ViewClickListener;
import unnamed.ViewModelFactory2;

/**
 * Code entry: the received code is checked by the backend (ViewClickListener 16); a valid code
 * gives the person, who is stored, and the sign-in goes on to the questionnaire (no name yet) or to
 * the apartment choice. The code can be asked for again after a minute.
 */
public class SendCodeByEnterAppFragment extends BaseFragment {
    public FragmentSendCodeByEnterBinding binding;
    /**
     * Shared through the activity's ViewModelStore, so it holds the phone and way chosen on the
     * phone screen.
     */
    public SmsCodePresenter presenter;
    /**
     * The only running countdown. It is replaced on each restart and cancelled with the view.
     */
    public CountDownTimer resendTimer;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ViewModelProvider(requireActivity().getViewModelStore(), new ViewModelFactory2(ThisApp.getApp().sharedDataManager())).get(SmsCodePresenter.class);
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSendCodeByEnterBinding.inflate(inflater, container, false);
        binding.buttonSendCode.setOnClickListener(new ViewClickListener(this, 16));
        // Disabling the link stops repeated requests while one is pending. Both outcomes handled
        // below either hide it again or enable it.
        binding.textTitleSendCodeAgain.setOnClickListener(v -> {
            binding.textTitleSendCodeAgain.setEnabled(false);
            // Reuses the phone and way held by the shared presenter.
            presenter.requestCode(presenter.phone, presenter.way);
        });
        presenter.loading.observe(getViewLifecycleOwner(), loadingObserver);
        presenter.result.observe(getViewLifecycleOwner(), errorObserver);
        // A code sent again restarts the countdown; taking the event here keeps the phone screen
        // from acting on it later.
        presenter.codeRequestResult.observe(getViewLifecycleOwner(), resource -> {
            if (resource != null && resource.takeData() != null) {
                startResendTimer();
            } else if (resource != null) {
                // A failed request leaves the link usable so the code can be asked for again.
                binding.textTitleSendCodeAgain.setEnabled(true);
            }
        });
        presenter.codeCheckResult.observe(getViewLifecycleOwner(), this::onCodeChecked);
        // The countdown starts as soon as the screen is built, because the first code has just
        // been sent.
        startResendTimer();
        return binding.getRoot();
    }

    /**
     * Runs for each code check result. takeData consumes it, so the same result is handled only
     * once.
     */
    public final void onCodeChecked(Resource<Object> resource) {
        if (resource == null || binding == null) {
            return;
        }
        Object data = resource.takeData();
        if (data == null) {
            // A rejected code may be corrected and sent again.
            binding.buttonSendCode.setEnabled(true);
            return;
        }
        Person person = (Person) data;
        // Both names must be non-null and non-empty. For example, forename "Anna" with an empty
        // surname still goes to the questionnaire.
        boolean named = person.getForename() != null && !person.getForename().isEmpty()
                && person.getSurname() != null && !person.getSurname().isEmpty();
        NavHostFragment.findNavController(this).navigate(named
                ? R.id.action_sendCodeByEnterAppFragment_to_myApartmentsFragment
                : R.id.action_sendCodeByEnterAppFragment_to_userFormFragment);
    }

    public final void startResendTimer() {
        // Cancels a running countdown so two timers never tick into the same views.
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        // The link is hidden while the countdown text shows in its place.
        binding.textTitleSendCodeAgain.setVisibility(View.GONE);
        binding.textResendThroughTimer.setVisibility(View.VISIBLE);
        resendTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (binding != null) {
                    // Whole seconds left by integer division. For example, 59400 ms shows 59.
                    binding.textResendThroughTimer.setText("Отправить код повторно через " + (millisUntilFinished / 1000) + " сек.");
                }
            }

            @Override
            public void onFinish() {
                // A tick or finish posted after the view is gone does nothing.
                if (binding != null) {
                    binding.textResendThroughTimer.setVisibility(View.GONE);
                    binding.textTitleSendCodeAgain.setVisibility(View.VISIBLE);
                    // The link is enabled again here because a click disabled it.
                    binding.textTitleSendCodeAgain.setEnabled(true);
                }
            }
        }.start();
    }

    @Override
    public final void onResume() {
        // The toolbar calls below cast the host to AuthActivity, so this screen needs that
        // activity.
        super.onResume();
        ((AuthActivity) requireActivity()).setToolbarTitle("Вход в приложение");
        ((AuthActivity) requireActivity()).setBackButtonVisible(true);
        ((AuthActivity) requireActivity()).setRefreshButtonVisible(false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Stops the countdown so it does not outlive the view.
        if (resendTimer != null) {
            resendTimer.cancel();
            resendTimer = null;
        }
        // Drops the click listener, which holds this fragment, before the binding is released.
        binding.buttonSendCode.setOnClickListener(null);
        binding = null;
    }
}
