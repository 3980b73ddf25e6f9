package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;

/**
 * One row of a meter's values history (row_data_item); MultiTypeAdapter fills the fields.
 */
public final class MeterValueViewHolder extends RecyclerView.ViewHolder {
    public SimpleDateFormat format;
    public View container;
    public TextView dateText;
    public TextView valueText;

    public MeterValueViewHolder(View view) {
        super(view);
    }
}
