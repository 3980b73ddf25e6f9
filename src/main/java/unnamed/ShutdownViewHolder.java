/*
 * Row holder for a shutdown list, with helpers that style an item's text depending on whether it
 * is expanded and that show or hide date fields.
 */
package unnamed;

import ru.rentazo.ukclient.R;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import ru.rentazo.ukclient.databinding.RowShutdownBinding;
import ru.rentazo.ukclient.model.api.ShutdownApi;

public final class ShutdownViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final RowShutdownBinding binding;
    /**
     * Formats dates as day, full month name, year, then hour:minute, using the device's default
     * locale.
     */
    public final java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat("dd MMMM yyyy \u0432 H:mm", Locale.getDefault());
    /**
     * Items whose text is shown expanded; contains relies on ShutdownApi equality to find them.
     */
    public final ArrayList shutdownApis = new ArrayList();

    public ShutdownViewHolder(RowShutdownBinding rowShutdownBinding) {
        super(rowShutdownBinding.getRoot());
        this.binding = rowShutdownBinding;
    }

    public static void setPairVisible(TextView labelView, TextView valueView, boolean visible) {
        // 0 is View.VISIBLE and 8 is View.GONE, so hidden pairs take no space; label and value
        // always change together.
        int visibility = visible ? 0 : 8;
        labelView.setVisibility(visibility);
        valueView.setVisibility(visibility);
    }

    // Listed items show their full text; the others are collapsed to one underlined line.
    public final void bindApiStyle(TextView textView, ShutdownApi shutdownApi) {
        if (this.shutdownApis.contains(shutdownApi)) {
            textView.setMaxLines(9999);
            // Flag 1 (anti-alias) replaces all paint flags, which drops an underline left by the
            // collapsed style. The collapsed branch instead ORs in 8, the underline flag, and
            // keeps the existing flags.
            textView.setPaintFlags(1);
            textView.setTextColor(androidx.core.content.ContextCompat.getColor(textView.getContext(), R.color.primary_text));
            return;
        }
        textView.setMaxLines(1);
        textView.setPaintFlags(textView.getPaintFlags() | 8);
        textView.setTextColor(androidx.core.content.ContextCompat.getColor(textView.getContext(), R.color.link_text));
    }

    /**
     * A null date hides both views but leaves the old value text in place.
     */
    public final void bindDate(TextView labelView, TextView valueView, Date date) {
        if (date != null) {
            ShutdownViewHolder.setPairVisible(labelView, valueView, true);
            valueView.setText((CharSequence)this.dateFormat.format(date));
            return;
        }
        ShutdownViewHolder.setPairVisible(labelView, valueView, false);
    }
}
