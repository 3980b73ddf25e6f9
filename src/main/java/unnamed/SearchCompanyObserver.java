/*
 * Observes resources for the company search screen. Type 0 stores the loaded company list in the
 * fragment, and type 1 shows the selected company in the name field.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import ru.rentazo.ukclient.model.request.auth.Company;
import ru.rentazo.ukclient.ui.authorize.SearchCompanyFragment;

public final class SearchCompanyObserver implements Observer {
    public final SearchCompanyFragment fragment;
    public final int type;

    public SearchCompanyObserver(SearchCompanyFragment searchCompanyFragment, int n) {
        this.type = n;
        this.fragment = searchCompanyFragment;
    }

    @Override
    public void onChanged(Object value) {
        Resource resource = (Resource) value;
        switch (this.type) {
            case 1: {
                // A null resource or a null company leaves the screen unchanged.
                if (resource == null) return;
                Company company = (Company) resource.data;
                if (company == null) return;
                // An empty name only sets a fixed hint. Otherwise the name is filled in, the
                // suggestion list is shown and then filtered by the text just set.
                if (company.getName().equals("")) {
                    this.fragment.binding.editTextCompanyName.setHint((CharSequence)"\u0423\u043f\u0440\u0430\u0432\u043b\u044f\u044e\u0449\u0430\u044f \u043a\u043e\u043c\u043f\u0430\u043d\u0438\u044f");
                } else {
                    this.fragment.binding.editTextCompanyName.setText((CharSequence)company.getName());
                    this.fragment.binding.recyclerCompanyNames.setVisibility(View.VISIBLE);
                    SearchCompanyFragment searchCompanyFragment = this.fragment;
                    searchCompanyFragment.filterCompanies(searchCompanyFragment.binding.editTextCompanyName.getText().toString());
                }
                // Places the cursor after the name, which is position 0 for an empty name.
                this.fragment.binding.editTextCompanyName.setSelection(company.getName().length());
                return;
            }
            case 0: {
                if (resource == null) return;
                // Replaces the fragment's list with the resource data, which may be null.
                this.fragment.companies = (ArrayList)resource.data;
                return;
            }
        }
    }
}
