/*
 * Serves one of two list modes, fixed by the constructor that is used. Mode 0 takes a List and a
 * SelectionListener and shows one client-type title per row; a click listener is attached only
 * while a row is on screen. Mode 1 takes an ArrayList and an ItemSelectionCallback and shows menu
 * items with an icon, a title, dimming and a count badge. The context and binding fields hold
 * different objects in each mode, so code that reads them must know which mode is active.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.databinding.RowClientTypeListItemBinding;
import ru.rentazo.ukclient.model.api.appeal.ClientTypeApi;

public final class ClientTypeListAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> {

   // Selects which of the two list layouts this adapter serves
   public final int viewType;

   /**
    * In mode 0 this holds the SelectionListener passed in. In mode 1, onCreateViewHolder replaces
    * it with the parent's Context, which onBindViewHolder uses to load icon drawables; this works
    * because a holder is always created before it is bound.
    */
   public Object context;

   /**
    * In mode 1 this holds the ItemSelectionCallback from the constructor. In mode 0 it is
    * overwritten by each newly inflated row binding.
    */
   public Object binding;

   public final List items;

   /**
    * Mode 0 constructor. The list must not be null, because getItemCount calls size on it without
    * a null check.
    */
   public ClientTypeListAdapter(List list, SelectionListener selectionListener) {
      super();
      this.viewType = 0;
      this.items = list;
      this.context = selectionListener;
   }

    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                return ((List) this.items).size();
            default:
                List list = this.items;
                // Only mode 1 counts a null list as empty.
                return list == null ? 0 : list.size();
        }
    }

   @Override
   public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int position) {
       ImageView badgeIcon;
       TextView badgeText;
       switch (this.viewType) {
           case 0:
               ClientTypeViewHolder vh = (ClientTypeViewHolder) viewHolder;
               // Client-type rows are marked non-recyclable, so the RecyclerView does not reuse
               // their views for other positions.
               vh.setIsRecyclable(false);
               vh.binding.textType.setText(((ClientTypeApi) ((List) this.items).get(position)).getTitle());
               return;
           default:
               MenuItemViewHolder itemViewHolder = (MenuItemViewHolder) viewHolder;
               // Bitmap items show their bitmap, or no icon when there is none, and are never
               // dimmed. Other items load iconRes through the Context saved at creation.
               if (((ListItemModel) ((List) this.items).get(position)).useBitmap) {
                   if (((ListItemModel) ((List) this.items).get(position)).getBitmap() != null) {
                       itemViewHolder.icon.setImageBitmap(((ListItemModel) ((List) this.items).get(position)).getBitmap());
                   } else {
                       itemViewHolder.icon.setImageDrawable(null);
                   }
                   itemViewHolder.title.setText(((ListItemModel) ((List) this.items).get(position)).title);
                   itemViewHolder.title.setAlpha(1.0f);
                   itemViewHolder.icon.setAlpha(1.0f);
                   itemViewHolder.background.setAlpha(1.0f);
               } else {
                   itemViewHolder.title.setText(((ListItemModel) ((List) this.items).get(position)).title);
                   itemViewHolder.icon.setImageDrawable(((Context) this.context).getResources().getDrawable(((ListItemModel) ((List) this.items).get(position)).iconRes));
                   // Every branch sets all three alphas, so a reused holder never keeps the half
                   // opacity of an earlier disabled item.
                   if (((ListItemModel) ((List) this.items).get(position)).enabled) {
                       itemViewHolder.title.setAlpha(1.0f);
                       itemViewHolder.icon.setAlpha(1.0f);
                       itemViewHolder.background.setAlpha(1.0f);
                   } else {
                       itemViewHolder.title.setAlpha(0.5f);
                       itemViewHolder.icon.setAlpha(0.5f);
                       itemViewHolder.background.setAlpha(0.5f);
                   }
               }
               // Badge order: a per-row count applies only at positions 3, 2 and 1. Otherwise, a
               // bitmap item with a non-zero count and a label shows that count, with anything
               // above 99 shown as "99+". Example: 150 shows "99+" and 42 shows "42".
               if (position == 3 && ((ListItemModel) ((List) this.items).get(position)).countRow3 != 0) {
                   badgeIcon = itemViewHolder.badgeIcon;
                   badgeText = itemViewHolder.badgeText;
                   badgeIcon.setVisibility(View.VISIBLE);
                   badgeText.setVisibility(View.VISIBLE);
                   badgeText.setText(String.valueOf(((ListItemModel) ((List) this.items).get(position)).countRow3));
               } else if (position == 2 && ((ListItemModel) ((List) this.items).get(position)).countRow2 != 0) {
                   badgeIcon = itemViewHolder.badgeIcon;
                   badgeText = itemViewHolder.badgeText;
                   badgeIcon.setVisibility(View.VISIBLE);
                   badgeText.setVisibility(View.VISIBLE);
                   badgeText.setText(String.valueOf(((ListItemModel) ((List) this.items).get(position)).countRow2));
               } else if (position == 1 && ((ListItemModel) ((List) this.items).get(position)).countRow1 != 0) {
                   badgeIcon = itemViewHolder.badgeIcon;
                   badgeText = itemViewHolder.badgeText;
                   badgeIcon.setVisibility(View.VISIBLE);
                   badgeText.setVisibility(View.VISIBLE);
                   badgeText.setText(String.valueOf(((ListItemModel) ((List) this.items).get(position)).countRow1));
               } else if (((ListItemModel) ((List) this.items).get(position)).useBitmap && ((ListItemModel) ((List) this.items).get(position)).badgeCount != 0 && ((ListItemModel) ((List) this.items).get(position)).badgeLabel != null) {
                   badgeIcon = itemViewHolder.badgeIcon;
                   badgeText = itemViewHolder.badgeText;
                   badgeIcon.setVisibility(View.VISIBLE);
                   badgeText.setVisibility(View.VISIBLE);
                   if (((ListItemModel) ((List) this.items).get(position)).badgeCount > 99) {
                       badgeText.setText("99+");
                   } else {
                       badgeText.setText(String.valueOf(((ListItemModel) ((List) this.items).get(position)).badgeCount));
                   }
               } else {
                   badgeIcon = itemViewHolder.badgeIcon;
                   badgeText = itemViewHolder.badgeText;
                   // Hiding the badge is needed because a reused holder may still show one from an
                   // earlier item.
                   badgeIcon.setVisibility(View.GONE);
                   badgeText.setVisibility(View.GONE);
                   badgeText.setVisibility(View.GONE);
               }
               return;
       }
   }

   @Override
   public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
       switch (this.viewType) {
           case 0:
               viewGroup.getContext().getResources();
               // Each new holder's binding replaces this field, so it always refers to the most
               // recently inflated row.
               this.binding = RowClientTypeListItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
               return new ClientTypeViewHolder(((RowClientTypeListItemBinding) this.binding).getRoot());
           default:
               View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_list_main_menu_item, viewGroup, false);
               // Saving the parent's Context here is what lets onBindViewHolder load icon
               // resources in mode 1.
               this.context = viewGroup.getContext();
               return new MenuItemViewHolder(this, itemView);
       }
   }

   @Override
   public void onViewAttachedToWindow(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder) {
       switch (this.viewType) {
           case 0:
               ClientTypeViewHolder clientTypeViewHolder = (ClientTypeViewHolder) viewHolder;
               super.onViewAttachedToWindow(clientTypeViewHolder);
               // The listener is set on attach and cleared on detach, so rows that are off screen
               // keep no click listener pointing back to this adapter.
               clientTypeViewHolder.itemView.setOnClickListener(new ClickListener(3, this, clientTypeViewHolder));
               return;
           default:
               super.onViewAttachedToWindow(viewHolder);
               return;
       }
   }

   @Override
   public void onViewDetachedFromWindow(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder) {
       switch (this.viewType) {
           case 0:
               ClientTypeViewHolder clientTypeViewHolder = (ClientTypeViewHolder) viewHolder;
               super.onViewDetachedFromWindow(clientTypeViewHolder);
               clientTypeViewHolder.itemView.setOnClickListener(null);
               return;
           default:
               super.onViewDetachedFromWindow(viewHolder);
               return;
       }
   }

   /**
    * Mode 1 constructor. The list may be null; getItemCount then reports zero rows.
    */
   public ClientTypeListAdapter(ArrayList arrayList, ItemSelectionCallback itemSelectionCallback) {
      super();
      this.viewType = 1;
      this.items = arrayList;
      this.binding = itemSelectionCallback;
   }

}
