/*
 * Renders each LSAccount in items as one row, building an address line and a status text of up to
 * three lines, and passes the tapped row's item to the listener. The adapter never fills items
 * itself; it reads the list by position both when binding and on a tap, so whoever changes the
 * list must also notify the adapter. The ownApartments flag decides whether each bind looks up the
 * current account in the shared data manager and whether unread badges appear.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ru.rentazo.ukclient.databinding.RowMyApartmentsItemBinding;
import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.model.request.auth.LSAccount;

/**
 * The apartments (accounts) list: address, account number and company, and the unread count. A
 * tapped row goes to the listener.
 */
public final class ApartmentsAdapter extends RecyclerView.Adapter<ApartmentsAdapter.ApartmentHolder> {

    public final SelectionListener listener;

    /** True for the person's own apartments: the current one is marked and unread counts shown. */
    public final boolean ownApartments;

    /**
     * Raw list that must hold LSAccount objects, because onBindViewHolder casts each element; any
     * other element type throws ClassCastException there.
     */
    public final ArrayList items = new ArrayList();

    public ApartmentsAdapter(SelectionListener listener, boolean ownApartments) {
        this.listener = listener;
        this.ownApartments = ownApartments;
    }

    @NonNull
    @Override
    public ApartmentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ApartmentHolder(RowMyApartmentsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ApartmentHolder holder, int position) {
        LSAccount account = (LSAccount) items.get(position);
        RowMyApartmentsItemBinding binding = holder.binding;
        // A null building becomes "", and the flat is appended only when it is non-empty: building
        // "B 5" with flat "12" gives "B 5, кв. 12", and no building with flat "12" gives ", кв.
        // 12".
        String address = account.getBuilding() != null ? account.getBuilding() : "";
        if (account.getFlat() != null && !account.getFlat().isEmpty()) {
            address = address + ", кв. " + account.getFlat();
        }
        binding.textApartmentAddress.setText(address);

        // A newline goes in only after earlier text. With a number and a company the status has
        // two lines; with only a company it has one line and no leading newline.
        StringBuilder status = new StringBuilder();
        if (account.getNumber() != null) {
            status.append("Лицевой счёт: ").append(account.getNumber());
        }
        if (account.getCompany() != null) {
            if (status.length() > 0) {
                status.append("\n");
            }
            status.append(account.getCompany());
        }
        if (ownApartments) {
            // The current account is read again on every bind and matched by guid, so a current
            // account with a null guid never marks a row.
            LSAccount current = ThisApp.getApp().sharedDataManager().getCurrentAccount();
            if (current != null && current.getGuid() != null && current.getGuid().equals(account.getGuid())) {
                status.append(status.length() > 0 ? "\n" : "").append("Текущее помещение");
            }
        }
        binding.textApartmentStatus.setText(status.toString());

        int unread = account.getUnreadMessagesCount();
        // The count text is set even when the badge is hidden. 99 shows "99" and 100 shows "99+".
        boolean showUnread = ownApartments && unread > 0;
        binding.imageUnreadCount.setVisibility(showUnread ? View.VISIBLE : View.GONE);
        binding.textUnreadCountInAccount.setVisibility(showUnread ? View.VISIBLE : View.GONE);
        binding.textUnreadCountInAccount.setText(unread > 99 ? "99+" : String.valueOf(unread));
        // The last row gets no divider below it.
        binding.viewDividerLine.setVisibility(position == items.size() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** One apartment row; a tap hands its account to the listener. */
    public final class ApartmentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final RowMyApartmentsItemBinding binding;

        public ApartmentHolder(RowMyApartmentsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is NO_POSITION while the row is being removed or re-laid out, and a tap
            // at that moment is ignored.
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                listener.onSelected(items.get(position));
            }
        }
    }
}
