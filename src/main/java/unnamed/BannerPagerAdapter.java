package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.model.api.AdvertisingBannerApi;
import ru.rentazo.ukclient.ui.authorize.SliderFragment;

/**
 * Pager adapter that inflates one banner view per position and starts an image load into it. The
 * inflated view itself is the key object returned to the pager.
 */
public final class BannerPagerAdapter extends BasePagerAdapter {
    public boolean[] loaded;
    public List banners;
    public SliderFragment fragment;
    public LayoutInflater inflater;

    @Override
    public final int getCount() {
        // The page count follows the banners list, so banners must be set before the pager asks
        // for the count.
        return banners.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view as its key, so a page belongs to a key only when the
        // two are equal.
        return view.equals(object);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        View v = inflater.inflate(R.layout.slider_banner_item, container, false);

        ImageView img = (ImageView) v.findViewById(R.id.imageView1);

        ProgressBar pgb = (ProgressBar) v.findViewById(R.id.pgb_loading);

        Context context = v.getContext();
        Preconditions.checkNotNull(context,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        // The request manager is chosen by where the view lives, so the load follows that owner's
        // lifecycle. On a background thread the application-level manager is always used.
        ManagerRetriever retriever = ImageLoader.get(context).retriever;
        ImageRequestManager manager;
        if (ThreadUtil.isOnBackgroundThread()) {
            manager = retriever.getApplicationManager(v.getContext().getApplicationContext());
        } else {
            Preconditions.checkNotNull(v.getContext(), "Unable to obtain a request manager for a view without a Context");
            Activity activity = ManagerRetriever.findActivity(v.getContext());
            // No activity was found in the context chain, so the load is tied to the application
            // rather than to a screen.
            if (activity == null) {
                manager = retriever.getApplicationManager(v.getContext().getApplicationContext());
            } else if (activity instanceof FragmentActivity) {
                FragmentActivity fragmentActivity = (FragmentActivity) activity;
                LookupMap viewToSupportFragment = retriever.tempViewToSupportFragment;
                // The shared scratch map is cleared before and after each lookup, so no views from
                // an earlier lookup are matched and none are held after this call.
                viewToSupportFragment.clear();
                ManagerRetriever.findAllSupportFragmentsWithViews(
                        fragmentActivity.getSupportFragmentManager().getFragments(), viewToSupportFragment);
                View content = fragmentActivity.findViewById(android.R.id.content);
                Fragment viewFragment = null;
                // Walk up from the item view until a fragment owning one of its parents is found.
                for (View current = v; !current.equals(content); current = (View) current.getParent()) {
                    viewFragment = (Fragment) viewToSupportFragment.getOrDefault(current, null);
                    // Stop when the parent is not a View, because the next step casts the parent
                    // to View.
                    if (viewFragment != null || !(current.getParent() instanceof View)) {
                        break;
                    }
                }
                viewToSupportFragment.clear();
                if (viewFragment != null) {
                    Preconditions.checkNotNull(viewFragment.getActivity(),
                            "You cannot start a load on a fragment before it is attached or after it is destroyed");
                    if (ThreadUtil.isOnBackgroundThread()) {
                        manager = retriever.getApplicationManager(viewFragment.getActivity().getApplicationContext());
                    } else {
                        androidx.fragment.app.FragmentManager childFragmentManager = viewFragment.getChildFragmentManager();
                        FragmentActivity hostActivity = viewFragment.getActivity();
                        // The holder fragment caches the manager, so it is created once per
                        // fragment and reused for later items.
                        SupportManagerFragment holder = retriever.getSupportManagerFragment(childFragmentManager, viewFragment, viewFragment.isVisible());
                        manager = holder.requestManager;
                        if (manager == null) {
                            ImageLoader loader = ImageLoader.get(hostActivity);
                            FragmentLifecycle lifecycle = holder.lifecycle;
                            ManagerTreeNode treeNode = holder.treeNode;
                            manager = new ImageRequestManager(loader, lifecycle, treeNode, hostActivity);
                            holder.requestManager = manager;
                        }
                    }
                } else {
                    // No fragment owns the view, so the manager is scoped to the activity.
                    manager = retriever.get(activity);
                }
            } else {
                // Same lookup for platform fragments, using the separate platform scratch map.
                LookupMap viewToFragment = retriever.tempViewToFragment;
                viewToFragment.clear();
                retriever.findAllFragmentsWithViews(activity.getFragmentManager(), viewToFragment);
                View content = activity.findViewById(android.R.id.content);
                android.app.Fragment viewFragment = null;
                for (View current = v; !current.equals(content); current = (View) current.getParent()) {
                    viewFragment = (android.app.Fragment) viewToFragment.getOrDefault(current, null);
                    if (viewFragment != null || !(current.getParent() instanceof View)) {
                        break;
                    }
                }
                viewToFragment.clear();
                if (viewFragment != null) {
                    if (viewFragment.getActivity() == null) {
                        Assertions.fail("You cannot start a load on a fragment before it is attached");
                        return null;
                    }
                    if (!ThreadUtil.isOnBackgroundThread()) {
                        FragmentManager childFragmentManager = viewFragment.getChildFragmentManager();
                        Activity hostActivity = viewFragment.getActivity();
                        ManagerFragment holder = retriever.getManagerFragment(childFragmentManager, viewFragment, viewFragment.isVisible());
                        manager = holder.requestManager;
                        if (manager == null) {
                            ImageLoader loader = ImageLoader.get(hostActivity);
                            FragmentLifecycle lifecycle = holder.lifecycle;
                            ManagerTreeNode treeNode = holder.treeNode;
                            manager = new ImageRequestManager(loader, lifecycle, treeNode, hostActivity);
                            holder.requestManager = manager;
                        }
                    } else {
                        manager = retriever.getApplicationManager(viewFragment.getActivity().getApplicationContext());
                    }
                } else {
                    manager = retriever.get(activity);
                }
            }
        }
        // The banner at this position supplies the guid, so position must be within the banners
        // list.
        String url = ThisApp.pointAt("https://service.example/api/v1906/appPerson/advertisingBanner/"
                + ((AdvertisingBannerApi) banners.get(position)).getGuid() + "/download");
        ImageRequestBuilder request = new ImageRequestBuilder(manager.loader, manager, Drawable.class, manager.context);
        request.model = url;
        request.isModelSet = true;
        CrossFadeOptions transition = new CrossFadeOptions();
        transition.factory = new CrossFadeFactory(24, false);
        request.transitionOptions = transition;
        // The listener gets this adapter, the position and the progress bar, so its callbacks can
        // refer back to this item.
        GradientColorHolder listener = new GradientColorHolder();
        listener.colorState = this;
        listener.state = position;
        listener.shader = pgb;
        request.requestListener = listener;
        // The load target is set on the main thread only. The image view must exist in the
        // inflated layout.
        ThreadUtil.assertMainThread();
        Preconditions.checkNotNull(img);
        LoadOptions options = request.requestOptions;
        // 2048: a transformation was already set explicitly.
        if (!LoadOptions.isSet(options.fields, 2048) && img.getScaleType() != null) {
            // Options are cloned before any transform is added, so the request's own options stay
            // unchanged. scaleOnly is set for every case except CENTER_CROP.
            switch (img.getScaleType()) {
                case CENTER_CROP:
                    options = options.clone().optionalTransform(ScaleStrategy.CENTER_OUTSIDE, new CenterCropTransform());
                    break;
                case CENTER_INSIDE:
                    options = options.clone().optionalTransform(ScaleStrategy.CENTER_INSIDE, new CenterInsideTransform());
                    options.scaleOnly = true;
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    options = options.clone().optionalTransform(ScaleStrategy.FIT_CENTER, new FitCenterTransform());
                    options.scaleOnly = true;
                    break;
                case FIT_XY:
                    options = options.clone().optionalTransform(ScaleStrategy.CENTER_INSIDE, new CenterInsideTransform());
                    options.scaleOnly = true;
                    break;
                default:
                    break;
            }
        }
        ImageTarget target;
        // The resource class here is Drawable, so the drawable target (kind 1) is always chosen
        // and the throw is never reached.
        if (Bitmap.class.equals(Drawable.class)) {
            target = new ImageTarget(img, 0);
        } else {
            if (!Drawable.class.isAssignableFrom(Drawable.class)) {
                Failures.throwIllegal(Drawable.class, ", try .as*(Class).transcode(ResourceTranscoder)", "Unhandled class: ");
                return null;
            }
            target = new ImageTarget(img, 1);
        }
        request.into(target, options);

        // The view is attached before it is returned as the page key.
        container.addView(v, 0);

        return v;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // Removes exactly the view that instantiateItem returned for this page.
        container.removeView((View) object);
    }

    @Override
    public final void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public final Parcelable saveState() {
        // No pager state is saved.
        return null;
    }
}
