package unnamed;

import android.net.Uri;

import androidx.lifecycle.Observer;

import ru.rentazo.ukclient.model.api.appeal.AppealApi;
import ru.rentazo.ukclient.model.api.appeal.ClientTypeApi;
import ru.rentazo.ukclient.ui.appeal.create.AppealNewFragment;

/**
 * The appeal form's values: 0 the appeal to edit (fills the form), 1 the created appeal, 2 the
 * chosen client type, 3 a step of sending (the sent appeal, then each uploaded photo), after which
 * the next photo is sent or the form moves on.
 */
public final class AppealObserver implements Observer<Object> {

    public final AppealNewFragment fragment;
    public final int kind;

    public AppealObserver(AppealNewFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (!(value instanceof Resource) || fragment.binding == null) {
            return;
        }
        Resource resource = (Resource) value;
        switch (kind) {
            case 0:
                if (resource.data instanceof AppealApi && fragment.appeal == null) {
                    fragment.bindAppeal((AppealApi) resource.data);
                }
                return;
            case 1:
                if (resource.data instanceof AppealApi) {
                    fragment.appeal = (AppealApi) resource.data;
                }
                return;
            case 2:
                if (resource.data instanceof ClientTypeApi) {
                    ClientTypeApi clientType = (ClientTypeApi) resource.data;
                    new ClientTypeConsumer(fragment).accept(clientType);
                }
                return;
            default:
                Object step = resource.takeData();
                if (step instanceof AppealApi) {
                    fragment.appeal = (AppealApi) step;
                    fragment.submitAppeal();
                } else if (step instanceof Uri) {
                    fragment.photoUris.remove(step);
                    fragment.submitAppeal();
                }
        }
    }
}
