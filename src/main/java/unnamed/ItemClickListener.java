package unnamed;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.navigation.fragment.NavHostFragment;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.model.api.meter.PersonalMeterApi;
import ru.rentazo.ukclient.ui.meter.PersonalMeterListFragment;

/**
 * A row's menu button. Kind 3: a meter of the meter list (adapter of kind 7, whose items hold the
 * ActionDispatcher of the list fragment); its popup offers editing and entering a value, both on
 * the value input screen.
 */
public final class ItemClickListener implements View.OnClickListener, PopupMenu.OnMenuItemClickListener {
    public final MultiTypeAdapter adapter;
    public final Object holder;
    public final Object item;
    public final int kind;

    public ItemClickListener(MultiTypeAdapter adapter, Object holder, Object item, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        PopupMenu popup = new PopupMenu(view.getContext(), view);
        popup.inflate(R.menu.personal_meter_row_menu);
        popup.setOnMenuItemClickListener(this);
        popup.show();
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        PersonalMeterListFragment fragment = (PersonalMeterListFragment) ((ActionDispatcher) adapter.items).target;
        PersonalMeterApi meter = (PersonalMeterApi) item;
        int id = menuItem.getItemId();
        if (id == R.id.action_edit || id == R.id.action_input_value) {
            fragment.viewModel.mode = id == R.id.action_edit ? 1 : 2;
            fragment.viewModel.load(meter.getGuid());
            NavHostFragment.findNavController(fragment.hostFragment).navigate(R.id.fragment_meter_value_input);
            return true;
        }
        return false;
    }
}
