/*
 * Backs two kinds of RecyclerView list, chosen by adapterType. Type 0 shows an appeal's paid
 * services followed by a footer row with sum, discount and total; type 1 shows sub-menu entries.
 * The constructor used decides the type, the item list and displayMode. Every override switches on
 * adapterType to count rows, pick view types, create holders and bind them. Holders created here
 * receive this adapter and read its context and displayMode while binding.
 */
package unnamed;

import ru.rentazo.ukclient.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ru.rentazo.ukclient.databinding.RowPaidServiceBinding;
import ru.rentazo.ukclient.databinding.RowPaidServiceFooterBinding;
import ru.rentazo.ukclient.databinding.SubMenuItemBinding;
import ru.rentazo.ukclient.model.api.appeal.AppealApi;
import ru.rentazo.ukclient.model.api.appeal.PaidServiceApi;
import ru.rentazo.ukclient.model.api.appeal.SubMenuItem;
import ru.rentazo.ukclient.ui.ls.LsFragment;

public final class PaidServiceAdapter extends RecyclerView.Adapter {
    /**
     * For type 1 this stays null until onCreateViewHolder stores the parent's context. Sub-menu
     * binding reads it for colours, and RecyclerView creates a holder before binding it.
     */
    public Context context;
    /**
     * Type 0 shows the menu button on each row only when this is 3; type 1 always sets it to 1.
     */
    public final int displayMode;
    /**
     * An AppealApi for type 0, read for the footer totals, or an LsFragment for type 1.
     */
    public final Object source;
    public final int adapterType;
    /**
     * Paid services for type 0, sub-menu items for type 1. A null list yields zero rows.
     */
    public final ArrayList items;

    @Override
    public final int getItemCount() {
        // Type 0 adds one footer row after the items, so 3 services give 4 rows. A null list gives
        // 0 rows for both types, which means no footer either.
        int count = 0;
        switch (adapterType) {
            case 0:
                return items != null ? items.size() + 1 : 0;
            default:
                final ArrayList items = this.items;
                return (items != null) ? items.size() : count;
        }
    }

    @Override
    public int getItemViewType(int position) {
        switch (adapterType) {
            case 0:
                // The footer sits at index items.size(), after the last service, and gets view
                // type 1; every other position is type 0. Type 1 adapters use the default type for
                // all rows.
                return position == items.size() ? 1 : 0;
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (adapterType) {
            case 0:
                final AppealApi appealApi = (AppealApi) source;
                // Backgrounds alternate by position, with the footer counted as a row: position 0
                // is light gray, 1 is white, 2 is light gray.
                final int colorResId = ((position % 2 != 0) ? R.color.white : R.color.light_gray);
                if (this.getItemViewType(position) == 1) {
                    final PaidServiceFooterViewHolder viewHolder = (PaidServiceFooterViewHolder) holder;
                    viewHolder.binding.layoutRoot.setBackgroundResource(colorResId);
                    final String sum = appealApi.getSum();
                    final String calculatedDiscount = appealApi.getCalculatedDiscount();
                    final String total = appealApi.getTotal();
                    final RowPaidServiceFooterBinding binding = viewHolder.binding;
                    // Typeface style 1 is Typeface.BOLD, applied to all six footer titles and
                    // values.
                    binding.textTitleSum.setTypeface(null, 1);
                    binding.textSum.setTypeface(null, 1);
                    binding.textTitleDiscount.setTypeface(null, 1);
                    binding.textDiscount.setTypeface(null, 1);
                    binding.textTitleTotal.setTypeface(null, 1);
                    binding.textTotal.setTypeface(null, 1);
                    PaidServiceFooterViewHolder.bindPrice(binding.textTitleSum, binding.textSum, sum);
                    PaidServiceFooterViewHolder.bindPrice(binding.textTitleDiscount, binding.textDiscount, calculatedDiscount);
                    PaidServiceFooterViewHolder.bindPrice(binding.textTitleTotal, binding.textTotal, total);
                    // The footer hides itself (8 is View.GONE) only when sum, discount and total
                    // are all null; otherwise 0 keeps it visible.
                    binding.layoutRoot.setVisibility(((sum != null || calculatedDiscount != null || total != null)?0:8));
                } else {
                    final PaidServiceApi paidServiceApi = (PaidServiceApi) this.items.get(position);
                    final PaidServiceController paidServiceController = (PaidServiceController) holder;
                    // showMenu is 1 only in display mode 3, so the menu button is gone in every
                    // other mode.
                    final int showMenu = (displayMode != 3 ? 0 : 1);
                    final RowPaidServiceBinding serviceBinding = paidServiceController.binding;
                    serviceBinding.textTitle.setText(paidServiceApi.getName());
                    // The price text is the formatted cost plus a currency suffix, then a slash
                    // and the unit when units are set; the count line appends the unit or nothing.
                    serviceBinding.textPrice.setText(paidServiceController.priceFormat.format(paidServiceApi.getCost()) + " руб." + ((paidServiceApi.getUnits() != null) ? ("/" + paidServiceApi.getUnits()) : ""));
                    serviceBinding.textCount.setText(paidServiceApi.getCount() + " " + ((paidServiceApi.getUnits() != null) ? paidServiceApi.getUnits() : ""));
                    serviceBinding.textSum.setText(paidServiceApi.getTotalFormatted() + " руб.");
                    serviceBinding.buttonMenu.setVisibility((showMenu != 0) ? View.VISIBLE : View.GONE);
                    // A new listener is attached on each bind, so it carries the service bound at
                    // this position even when the holder is recycled.
                    serviceBinding.buttonMenu.setOnClickListener(new ClickListener(10, paidServiceController, paidServiceApi));
                    paidServiceController.binding.layoutRoot.setBackgroundResource(colorResId);
                }
                break;
            default:
                final SubMenuViewHolder subMenuHolder = (SubMenuViewHolder) holder;
                final SubMenuItem subMenuItem = (SubMenuItem) this.items.get(position);
                final PaidServiceAdapter adapter = subMenuHolder.adapter;
                final SubMenuItemBinding subMenuBinding = subMenuHolder.binding;
                // The custom bitmap is set only when the item decodes to one. Otherwise the view
                // keeps what an earlier bind left, and the mode branches below decide whether it
                // is shown.
                if (subMenuItem.decodeStringToIcon() != null) {
                    subMenuBinding.imageCustomIcon.setImageBitmap(subMenuItem.decodeStringToIcon());
                }
                subMenuBinding.textMenuItemTitle.setText(subMenuItem.getItemTitle());
                // Display mode 1 (the only one sub-menu adapters use) is case 0, 2 is case 1.
                switch (adapter.displayMode - 1) {
                    case 0:
                        // Inactive items are dimmed to half opacity. Each branch also sets the
                        // active alpha back to 1, because holders are reused across items.
                        if (!subMenuItem.isActive()) {
                            subMenuBinding.textMenuItemTitle.setAlpha(0.5f);
                            subMenuBinding.imageDefaultIcon.setAlpha(0.5f);
                            subMenuBinding.layoutItemBackground.setAlpha(0.5f);
                        } else {
                            subMenuBinding.textMenuItemTitle.setAlpha(1.0f);
                            subMenuBinding.imageDefaultIcon.setAlpha(1.0f);
                            subMenuBinding.layoutItemBackground.setAlpha(1.0f);
                        }
                        subMenuBinding.layoutItemBackground.setBackgroundColor(adapter.context.getResources().getColor(R.color.sub_menu_background));
                        subMenuBinding.imageDefaultIcon.setVisibility(View.VISIBLE);
                        // A resource of -1 marks an item without its own icon; such items fall
                        // back to the default sub-menu icon.
                        if (subMenuItem.getItemImageResource() != -1) {
                            subMenuBinding.imageDefaultIcon.setImageResource(subMenuItem.getItemImageResource());
                        } else {
                            subMenuBinding.imageDefaultIcon.setImageResource(R.drawable.ic_sub_menu_default);
                        }
                        subMenuBinding.imageIconBackground.setVisibility(View.VISIBLE);
                        subMenuBinding.imageCustomIcon.setVisibility(View.GONE);
                        break;
                    // In this mode the custom icon replaces the default icon and its background,
                    // and inactive items also get a separate background colour.
                    case 1:
                        if (subMenuItem.isActive()) {
                            subMenuBinding.textMenuItemTitle.setAlpha(1.0f);
                            subMenuBinding.layoutItemBackground.setAlpha(1.0f);
                            subMenuBinding.layoutItemBackground.setBackgroundColor(adapter.context.getResources().getColor(R.color.colorPrimaryDark));
                        } else {
                            subMenuBinding.textMenuItemTitle.setAlpha(0.5f);
                            subMenuBinding.layoutItemBackground.setAlpha(0.5f);
                            subMenuBinding.layoutItemBackground.setBackgroundColor(adapter.context.getResources().getColor(R.color.menu_item_inactive));
                        }
                        subMenuBinding.imageDefaultIcon.setVisibility(View.GONE);
                        subMenuBinding.imageIconBackground.setVisibility(View.GONE);
                        subMenuBinding.imageCustomIcon.setVisibility(View.VISIBLE);
                        break;
                }
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        switch (adapterType) {
            case 0:
                final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                if (viewType == 0) {
                    return new PaidServiceController(this, RowPaidServiceBinding.inflate(inflater, parent, false));
                }
                return new PaidServiceFooterViewHolder(RowPaidServiceFooterBinding.inflate(inflater, parent, false));
            default:
                LayoutInflater.from(parent.getContext()).inflate(R.layout.sub_menu_item, parent, false);
                // Storing the parent's context here supplies the colours read during binding. This
                // matters for adapters built with the list constructor, which leaves context
                // unset.
                context = parent.getContext();
                return new SubMenuViewHolder(this, SubMenuItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    public PaidServiceAdapter(final Context context, final AppealApi source, int displayMode) {
        super();
        adapterType = 0;
        this.context = context;
        this.source = source;
        // The rows come from the appeal's own paid-services list, so the rows and the footer
        // totals share one source.
        this.items = source.getPaidServices();
        this.displayMode = displayMode;
    }

    public PaidServiceAdapter(final ArrayList items, final LsFragment source) {
        super();
        adapterType = 1;
        this.items = items;
        this.source = source;
        this.displayMode = 1;
    }
}
