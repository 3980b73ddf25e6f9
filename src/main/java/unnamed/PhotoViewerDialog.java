/*
 * Shows a set of photo URLs as full-screen pages. newInstance stores the tapped URL and the URL
 * list as arguments. onCreateDialog merges the two, builds a PagerAdapter that inflates one page
 * per URL and loads it with Picasso, and opens the pager on the tapped photo. Each page's
 * ImageHolderCallback hides that page's spinner once its load ends. The binding lives only between
 * onCreateDialog and onDestroyView.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.PagerAdapter;

import java.util.Arrays;

import ru.rentazo.ukclient.databinding.DialogPhotoViewerBinding;
import ru.rentazo.ukclient.databinding.SlidingimagesLayoutBinding;
import ru.rentazo.ukclient.model.PicassoManager;

/**
 * Full-screen viewer of an appeal's photos: one page per URL (layout slidingimages_layout),
 * opened on the tapped one.
 */
public final class PhotoViewerDialog extends DialogFragment {
    public static final String ARG_URL = "url";
    public static final String ARG_URLS = "urls";

    public DialogPhotoViewerBinding binding;

    /**
     * Either argument may be null, and onCreateDialog handles both cases.
     */
    public static PhotoViewerDialog newInstance(String url, String[] urls) {
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        args.putStringArray(ARG_URLS, urls);
        PhotoViewerDialog dialog = new PhotoViewerDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        binding = DialogPhotoViewerBinding.inflate(getLayoutInflater());
        String url = requireArguments().getString(ARG_URL);
        String[] urls = requireArguments().getStringArray(ARG_URLS);
        // The tapped photo is shown even when it is not among the others.
        if (urls == null) {
            // With no list, the tapped URL alone becomes the only page. With neither argument
            // there are zero pages.
            urls = url == null ? new String[0] : new String[]{url};
        } else if (url != null && !Arrays.asList(urls).contains(url)) {
            // The tapped URL is put in front: urls {a, b} with url c becomes {c, a, b}.
            String[] all = new String[urls.length + 1];
            all[0] = url;
            System.arraycopy(urls, 0, all, 1, urls.length);
            urls = all;
        }
        final String[] pages = urls;
        // The dialog's own spinner is hidden at once, because each page shows its own.
        binding.progressBar.setVisibility(View.GONE);
        binding.photoPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page's root view as its key object, so an identity
                // check matches a page to its view.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                SlidingimagesLayoutBinding page = SlidingimagesLayoutBinding.inflate(getLayoutInflater(), container, false);
                PicassoManager.sharedInstance().getPicasso().load(pages[position])
                        .into(page.imageInSlider, new ImageHolderCallback(page));
                // The page must be added to the container before being returned, as PagerAdapter
                // requires.
                container.addView(page.getRoot());
                return page.getRoot();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes the same root view that instantiateItem added.
                container.removeView((View) object);
            }
        });
        // After the merge a non-null url is always in pages. indexOf gives -1 only when url is
        // null, and the clamp then opens the first page.
        binding.photoPager.setCurrentItem(Math.max(0, Arrays.asList(pages).indexOf(url)));
        // A black full-screen theme with no title bar.
        Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        return dialog;
    }

    @Override
    public void onDestroyView() {
        // Drops the binding so the destroyed view hierarchy is not kept alive.
        binding = null;
        super.onDestroyView();
    }

    /** Hides a page's progress once its photo is loaded or failed. */
    private static final class ImageHolderCallback implements com.squareup.picasso.Callback {
        private final SlidingimagesLayoutBinding page;

        ImageHolderCallback(SlidingimagesLayoutBinding page) {
            this.page = page;
        }

        @Override
        public void onSuccess() {
            page.progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onError() {
            page.progressBar.setVisibility(View.GONE);
        }
    }
}
