package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import ru.rentazo.ukclient.databinding.RowNewsItemBinding;
import ru.rentazo.ukclient.model.PicassoManager;

/** A news row (row_news_item); its picture is loaded from the news item's address. */
public final class ImageHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter adapter;
    public final RowNewsItemBinding binding;

    public ImageHolder(MultiTypeAdapter adapter, RowNewsItemBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }

    /** Shows the picture, or hides the image view when the item has none. */
    public void loadImage(String url) {
        if (url == null || url.isEmpty()) {
            binding.image.setVisibility(View.GONE);
            return;
        }
        binding.image.setVisibility(View.VISIBLE);
        Picasso picasso = PicassoManager.sharedInstance().getAuthPicasso();
        if (picasso == null) {
            picasso = Picasso.with(binding.image.getContext());
        }
        picasso.load(url).into(binding.image);
    }
}
