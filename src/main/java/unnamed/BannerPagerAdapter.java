/*
 * Feeds a ViewPager with advertising banners. For each position it inflates a slider item, builds
 * a download URL from the banner's guid and has Picasso load the image into the item's ImageView.
 * On success the loaded drawable goes to a GradientColorHolder that holds this adapter, the
 * position and the item's progress bar; on error only the progress bar is hidden. Pages are
 * removed in destroyItem, and no pager state is saved or restored.
 */
package unnamed;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Callback;

import java.util.List;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.model.PicassoManager;
import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.model.api.AdvertisingBannerApi;
import ru.rentazo.ukclient.ui.authorize.SliderFragment;

/**
 * Pager adapter that inflates one banner view per position and starts a Picasso load into it. The
 * inflated view itself is the key object returned to the pager.
 */
public final class BannerPagerAdapter extends PagerAdapter {
    public boolean[] loaded;
    public List banners;
    public SliderFragment fragment;
    public LayoutInflater inflater;

    @Override
    public final int getCount() {
        // banners must be set before the pager asks for the count, since a null list throws here.
        return banners.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // Equality works because instantiateItem hands back the inflated view itself.
        return view.equals(object);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        View v = inflater.inflate(R.layout.slider_banner_item, container, false);

        ImageView img = (ImageView) v.findViewById(R.id.imageView1);

        ProgressBar pgb = (ProgressBar) v.findViewById(R.id.pgb_loading);

        // Each element of banners must be an AdvertisingBannerApi, or the cast throws; its guid
        // forms the path segment before "/download".
        String url = ThisApp.pointAt("https://service.example/api/v1906/appPerson/advertisingBanner/"
                + ((AdvertisingBannerApi) banners.get(position)).getGuid() + "/download");
        // The listener is filled field by field after construction: the adapter, the page position
        // and the progress bar it may act on.
        GradientColorHolder listener = new GradientColorHolder(null, null, 0);
        listener.colorState = this;
        listener.state = position;
        listener.shader = pgb;
        PicassoManager.sharedInstance().getPicasso().load(url).into(img, new Callback() {
            @Override
            public void onSuccess() {
                listener.onSliderReady(img.getDrawable());
            }

            @Override
            public void onError() {
                // The image stays empty on failure; only the spinner is removed.
                pgb.setVisibility(View.GONE);
            }
        });

        // Index 0 puts the new page first among the container's children.
        container.addView(v, 0);

        return v;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view returned by instantiateItem, so it can be removed directly.
        container.removeView((View) object);
    }

    @Override
    public final void restoreState(Parcelable state, ClassLoader loader) {
    }

    /**
     * Returning null means the pager keeps no adapter state across restarts.
     */
    @Override
    public final Parcelable saveState() {
        return null;
    }
}
