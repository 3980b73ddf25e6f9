package unnamed;

import android.net.Uri;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import ru.rentazo.ukclient.model.api.meter.PersonalMeterApi;
import ru.rentazo.ukclient.ui.meter.MeterValueInputFragment;
import ru.rentazo.ukclient.ui.meter.PersonalMeterListFragment;

/**
 * Click handlers of list rows and thumbnails, chosen by kind: 7 a meter photo (removes it), 11 a
 * meter of the meter list (opens it).
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object item;

    public ClickListener(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 7: {
                MeterValueInputFragment fragment = (MeterValueInputFragment) target;
                fragment.photoUris.remove((Uri) item);
                fragment.addPhoto(null);
                return;
            }
            case 11: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) target;
                PersonalMeterListFragment fragment = (PersonalMeterListFragment) ((ActionDispatcher) adapter.items).target;
                fragment.viewModel.loadMeter(((PersonalMeterApi) item).getGuid());
                // PersonalMeterFragment
                NavHostFragment.findNavController(fragment).navigate(2131296922);
                return;
            }
            default:
        }
    }
}
