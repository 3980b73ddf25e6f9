package unnamed;

import android.view.LayoutInflater;

import androidx.lifecycle.Observer;

import java.util.List;

import ru.rentazo.ukclient.ui.authorize.SliderFragment;

/**
 * The slider screen's observers: mode 0 enables the entry button once the app token is
 * registered, mode 1 shows the loaded banners in the pager.
 */
public final class SliderObserver implements Observer<Object> {
    public final SliderFragment fragment;
    public final int mode;

    public SliderObserver(SliderFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onChanged(Object value) {
        if (fragment.binding == null) {
            return;
        }
        if (mode == 0) {
            fragment.binding.buttonEnterIntoTheApp.setEnabled(value != null);
            return;
        }
        List banners = (List) value;
        if (banners == null) {
            return;
        }
        fragment.banners = banners;
        BannerPagerAdapter adapter = new BannerPagerAdapter();
        adapter.banners = banners;
        adapter.loaded = new boolean[banners.size()];
        adapter.fragment = fragment;
        adapter.inflater = LayoutInflater.from(fragment.requireContext());
        // startAutoSlide waits for every page's image, so every page stays built.
        fragment.binding.pagerForSlider.setOffscreenPageLimit(Math.max(1, banners.size()));
        fragment.binding.pagerForSlider.setAdapter(adapter);
        fragment.binding.viewPagerLineIndicator.setupWithViewPager(fragment.binding.pagerForSlider, true);
    }
}
