package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import ru.rentazo.ukclient.model.request.auth.LSAccount;
import ru.rentazo.ukclient.ui.aparments.MyApartmentsFragment;

/**
 * Swipe to the left deletes an apartment from "Мои помещения". The current apartment and the
 * list of apartments found for an address (addressGuid set) can't be swiped.
 */
public final class DeleteTouchCallback extends ItemTouchHelper.SimpleCallback {
    public final MyApartmentsFragment fragment;

    public DeleteTouchCallback(MyApartmentsFragment fragment) {
        super(0, ItemTouchHelper.LEFT);
        this.fragment = fragment;
    }

    @Override
    public int getSwipeDirs(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int position = viewHolder.getAdapterPosition();
        if (fragment.addressGuid != null || position == RecyclerView.NO_POSITION) {
            return 0;
        }
        LSAccount account = (LSAccount) fragment.apartmentsAdapter.items.get(position);
        LSAccount current = ru.rentazo.ukclient.model.ThisApp.getApp().sharedDataManager().getCurrentAccount();
        if (current != null && current.getGuid() != null && current.getGuid().equals(account.getGuid())) {
            return 0;
        }
        return super.getSwipeDirs(recyclerView, viewHolder);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        LSAccount account = (LSAccount) fragment.apartmentsAdapter.items.remove(position);
        fragment.apartmentsAdapter.notifyItemRemoved(position);
        // The view model deletes it on the server and reports the removal (RootObserver shows the
        // "deleted" message and reloads the list).
        fragment.apartmentsViewModel.delete(account);
    }
}
