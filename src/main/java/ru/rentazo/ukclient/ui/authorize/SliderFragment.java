/*
 * Runs the authorization start screen, which shows a banner slider and an enter button. onCreate
 * takes the activity-scoped SmsCodePresenter and a fragment-scoped AdvertisingViewModel, starts
 * the banner download, and then either asks Firebase for an FCM token or posts the one already
 * stored. onCreateView attaches observers and resets the presenter's code results. onResume sets
 * up the AuthActivity header and calls startAutoSlide. startAutoSlide shares handler, slideTask
 * and slideTimer with a Timer thread, and onDestroyView cancels the timer and clears those fields.
 */
package ru.rentazo.ukclient.ui.authorize;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.databinding.FragmentSliderBinding;
import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.model.manager.auth.PostAppTokenRequest;

import unnamed.AdvertisingConsumer;
import unnamed.AdvertisingViewModel;
import unnamed.BackPressCallback;
import unnamed.BaseFragment;
import unnamed.CallbackDispatcher;
import unnamed.DispatchRunnable;
import unnamed.Resource;
import unnamed.SliderClickListener;
import unnamed.SliderObserver;
import unnamed.SmsCodePresenter;
import unnamed.ViewModelFactory2;
import androidx.lifecycle.ViewModelProvider;

public class SliderFragment extends BaseFragment {
    public final SliderFragment self = this;
    public @Nullable FragmentSliderBinding binding;
    public @Nullable SmsCodePresenter viewModel;
    public AdvertisingViewModel advertisementViewModel;
    /**
     * Stays null until banners arrive, and startAutoSlide returns early while it is null.
     */
    public List banners = null;
    public Animation slideAnimation;
    public Handler handler;
    /**
     * A non-null value means auto-sliding is running, so startAutoSlide won't start a second
     * timer; onDestroyView cancels it and resets it to null.
     */
    public Timer slideTimer;
    public DispatchRunnable slideTask;
    /**
     * Set back to 0 each time the view is created.
     */
    public int currentSlide;
    /**
     * Kept as a field and registered on appTokenResult; the banner observer (index 1) is created
     * anew in each onCreateView.
     */
    public final SliderObserver observer = new SliderObserver(this, 0);

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the activity's ViewModelStore, so every fragment of the same activity that asks
        // this way gets the same SmsCodePresenter, TermsOfUseDialogFragment included.
        viewModel = new ViewModelProvider(requireActivity().getViewModelStore(), new ViewModelFactory2(ThisApp.getApp().sharedDataManager())).get(SmsCodePresenter.class);
        // Uses this fragment's own store, so the banner view model lives only as long as this
        // fragment.
        advertisementViewModel = new ViewModelProvider(this.getViewModelStore(), new ViewModelFactory2(ThisApp.getApp().sharedDataManager())).get(AdvertisingViewModel.class);
        // Задаем обработчик нажатия на кнопку "Назад".
        BackPressCallback callback = new BackPressCallback(this, 4);
        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is started and is removed when it is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
        // загружаем рекламные баннеры
        advertisementViewModel.disposable = advertisementViewModel.dataManager.getAdvertisingBannersList()
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        new AdvertisingConsumer(advertisementViewModel, 0),
                        new AdvertisingConsumer(advertisementViewModel, 1));
        // Если токен FCM отсутствует
        if (ThisApp.getApp().sharedDataManager().getCurrentFcmToken() == null) {
            // запрашиваем токен FCM
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new CallbackDispatcher(this, 22)::onComplete);
        }
        // Если токен FCM существует
        else {
            // отправляем текущий токен FCM
            String currentToken = ThisApp.getApp().sharedDataManager()
                    .getCurrentFcmToken().getToken();
            // The outcome arrives in appTokenResult, which onCreateView observes.
            viewModel.postAppToken(new PostAppTokenRequest(currentToken));
        }
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSliderBinding.inflate(inflater, container, false);
        slideAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_banners);
        //мониторим состояние загрузки
        viewModel.loading.observe(getViewLifecycleOwner(), loadingObserver);
        //мониторим исход операции
        viewModel.result.observe(getViewLifecycleOwner(), errorObserver);
        viewModel.appTokenResult.observe(getViewLifecycleOwner(), observer);
        //мониторим исход операции получения баннеров
        advertisementViewModel.banners.observe(getViewLifecycleOwner(), new SliderObserver(this, 1));
        binding.textCanTEnterIntoTheApp.setOnClickListener(new SliderClickListener(this, 0));
        binding.buttonEnterIntoTheApp.setOnClickListener(new SliderClickListener(this, 1));
        // Enabled at once only when appTokenResult already holds a value, for example when the
        // view is recreated after the token was posted; otherwise the button starts disabled.
        binding.buttonEnterIntoTheApp.setEnabled(viewModel.appTokenResult.getValue() != null);
        currentSlide = 0;
        // Replaces any earlier code request and code check results in the shared presenter with a
        // Resource whose data is null.
        viewModel.codeRequestResult.setValue(new Resource(null));
        viewModel.codeCheckResult.setValue(new Resource(null));
        return binding.getRoot();
    }

    @Override
    // при разрушении компонента
    public final void onDestroyView() {
        super.onDestroyView();
        // останавливаем таймер
        if (slideTimer != null) slideTimer.cancel();
        slideTimer = null;
        slideTask = null;
        // очищаем очередь обработчика
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        binding.textCanTEnterIntoTheApp.setOnClickListener(null);
        binding.buttonEnterIntoTheApp.setOnClickListener(null);
        binding = null;
    }

    @Override
    // при активации компонента
    public final void onResume() {
        super.onResume();
        binding.buttonEnterIntoTheApp.setClickable(true);
        // The host must be an AuthActivity; any other host causes a ClassCastException.
        AuthActivity activity = (AuthActivity) requireActivity();
        activity.headerTitle.setVisibility(View.GONE);
        activity.headerLogo.setVisibility(View.VISIBLE);
        activity.headerCaption.setVisibility(View.VISIBLE);
        ((AuthActivity) requireActivity()).setBackButtonVisible(false);
        ((AuthActivity) requireActivity()).setRefreshButtonVisible(false);
        binding.buttonEnterIntoTheApp.setClickable(true);
        // This may return without starting anything while banners are missing or their images are
        // still loading.
        startAutoSlide();
    }

    /**
     * Starts paging through the banners every 2.5 s, once every banner image is loaded and no
     * timer runs yet; the banner loads call it too.
     */
    public final void startAutoSlide() {
        // Leaves when a timer already runs, when there are no banners or no view, or when the
        // pager does not yet have a BannerPagerAdapter.
        if (slideTimer != null || banners == null || binding == null
                || !(binding.pagerForSlider.getAdapter() instanceof unnamed.BannerPagerAdapter)) {
            return;
        }
        // Needs every image to be loaded; with flags true, false, true it returns at the second
        // one. An empty flag array passes.
        for (boolean loaded : ((unnamed.BannerPagerAdapter) binding.pagerForSlider.getAdapter()).loaded) {
            if (!loaded) {
                return;
            }
        }
        // The no-argument Handler binds to the calling thread's Looper, so slides run on the
        // thread that started auto-sliding.
        handler = new Handler();
        slideTask = new DispatchRunnable(7, this, banners);
        slideTimer = new Timer();
        // The first slide runs at once, then every 2500 ms, on the main thread.
        slideTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Copies the fields into locals because this runs on the Timer thread, and
                // onDestroyView may null them between the check and the post.
                Handler h = handler;
                DispatchRunnable task = slideTask;
                if (h != null && task != null) {
                    h.post(task);
                }
            }
        }, 0, 2500);
    }
}
