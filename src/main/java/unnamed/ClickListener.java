package unnamed;

import android.net.Uri;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.rentazo.ukclient.model.api.appeal.ClientTypeApi;
import ru.rentazo.ukclient.model.api.appeal.PaidServiceApi;
import ru.rentazo.ukclient.ui.appeal.create.AppealNewFragment;
import ru.rentazo.ukclient.ui.appeal.paid.subfragments.PaidAppealNewFragment;

/**
 * Clicks of several screens' rows and thumbnails; kind picks the case, owner and payload are that
 * case's objects.
 */
public final class ClickListener implements View.OnClickListener {

    public final int kind;
    public final Object owner;
    public final Object payload;

    public ClickListener(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 1: {
                // A tapped thumbnail of the appeal form is taken off.
                AppealNewFragment fragment = (AppealNewFragment) owner;
                fragment.photoUris.remove((Uri) payload);
                fragment.addPhoto(null);
                return;
            }
            case 3: {
                // A row of the plain client type list.
                ClientTypeListAdapter adapter = (ClientTypeListAdapter) owner;
                int position = ((RecyclerView.ViewHolder) payload).getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    ((SelectionListener) adapter.context).onSelected(adapter.items.get(position));
                }
                return;
            }
            case 4: {
                // A tile of the client type grid: the adapter's list is its owner, the listener its
                // items.
                MultiTypeAdapter adapter = (MultiTypeAdapter) owner;
                int position = ((RecyclerView.ViewHolder) payload).getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    ClientTypeApi clientType = ((List<ClientTypeApi>) adapter.owner).get(position);
                    ((SelectionListener) adapter.items).onSelected(clientType);
                }
                return;
            }
            case 9: {
                // A tapped thumbnail of the paid appeal form is taken off.
                PaidAppealNewFragment fragment = (PaidAppealNewFragment) owner;
                fragment.photos.remove((Uri) payload);
                fragment.addPhoto(null);
                return;
            }
            case 10: {
                // A paid service row's menu: change its quantity or delete it.
                PaidServiceController controller = (PaidServiceController) owner;
                PaidServiceApi service = (PaidServiceApi) payload;
                PopupMenu popup = new PopupMenu(v.getContext(), v);
                popup.getMenu().add(0, PaidServiceController.MENU_EDIT, 0, "Изменить количество");
                popup.getMenu().add(0, PaidServiceController.MENU_DELETE, 1, "Удалить");
                popup.setOnMenuItemClickListener(item -> controller.onServiceMenu(item.getItemId(), service));
                popup.show();
                return;
            }
            default:
                // The paid appeal form's fields (kinds 30 to 35).
                PaidAppealNewFragment form = (PaidAppealNewFragment) owner;
                form.onFieldClick(kind - 30);
        }
    }
}
