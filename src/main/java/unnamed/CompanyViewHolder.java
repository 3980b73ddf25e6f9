/*
 * Binds one row of the company search list and turns a tap into choosing that company. The row
 * position picks the Company from the adapter's items; the search fragment then hides the
 * keyboard, stops searching, publishes the company as a Resource on its view model results and
 * closes with a back press.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.model.request.auth.Company;
import ru.rentazo.ukclient.ui.authorize.SearchCompanyFragment;

public final class CompanyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final TextView nameText;
    public final TextView codeText;
    public final View checkIcon;
    public final MultiTypeAdapter owner;

    public CompanyViewHolder(MultiTypeAdapter adapter, View v)
    {
        super(v);
        owner = adapter;

        nameText = v.findViewById(R.id.textName);
        codeText = v.findViewById(R.id.textCode);
        checkIcon = v.findViewById(R.id.iconCheck);

        v.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Used directly as an index into the adapter's items list, so the row must still be bound.
        int position = getAdapterPosition();
        MultiTypeAdapter adapter = owner;

        SearchCompanyFragment fragment          = ((SearchCompanyFragment) adapter.owner);
        Company feeder = (Company) ((ArrayList) adapter.items).get(position);
        fragment.inputMethodManager.hideSoftInputFromWindow(fragment.binding.editTextCompanyName.getWindowToken(), 0);
        fragment.isSearching = false;
        fragment.viewModel.results.setValue(new Resource(feeder));
        fragment.requireActivity().onBackPressed();
    }
}
