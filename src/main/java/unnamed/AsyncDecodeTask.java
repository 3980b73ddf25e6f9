package unnamed;

import android.os.AsyncTask;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.model.request.auth.Company;
import ru.rentazo.ukclient.ui.authorize.SearchCompanyFragment;
import ru.rentazo.ukclient.ui.authorize.qrcode.AddApartmentByQrFragment;

/**
 * Background task that, depending on {@link #kind}, either handles the text of a QR code read for
 * the QR screen or filters the companies of a {@link SearchCompanyFragment} by a query.
 */
public final class AsyncDecodeTask extends AsyncTask {
    /**
     * Selects the job: 1 for the query constructor, which runs the company filter in both
     * doInBackground and onPostExecute.
     */
    public final int kind;

    /**
     * The meaning of context, reference and data depends on kind. For 0 they are unused, a weak
     * reference to the QR screen and the code's text; for 1 they are the fragment, the adapter and
     * the query.
     */
    public final Object context;
    public final Object reference;

    public final Object data;

    /**
     * Handles the text of a QR code that the reader view read for the QR screen.
     * @param fragment The QR screen, held as a weak reference.
     * @param text The code's text.
     */
    public AsyncDecodeTask(final AddApartmentByQrFragment fragment, final String text) {
        super();
        this.kind = 0;
        this.context = null;
        // A weak reference lets the screen be collected while the text is handled. If it has
        // been collected, nothing happens.
        this.reference = new WeakReference<AddApartmentByQrFragment>(fragment);
        this.data = text;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        switch (this.kind) {
            case 0:
                return this.data;
            default:
                final String s = (String) this.data;
                final SearchCompanyFragment fragment = (SearchCompanyFragment) this.context;
                // When companies is null, filteredCompanies keeps whatever it held before, and
                // that value is returned.
                if (fragment.companies != null) {

                    fragment.filteredCompanies = new ArrayList<Company>();

                    // A company matches when its name or short name contains the query, or its
                    // short name equals it. A company with neither name set is never added.
                    for (int i = 0; i < fragment.companies.size(); ++i) {
                        if (fragment.companies.get(i).getName() != null && fragment.companies.get(i).getNameShort() != null) {
                            if (containsQuery(fragment.companies.get(i).getName(), s) || containsQuery(fragment.companies.get(i).getNameShort(), s) || fragment.companies.get(i).getNameShort().equals(s)) {
                                fragment.filteredCompanies.add(fragment.companies.get(i));
                            }
                        } else if (fragment.companies.get(i).getName() == null && fragment.companies.get(i).getNameShort() != null) {
                            if (containsQuery(fragment.companies.get(i).getNameShort(), s) || fragment.companies.get(i).getNameShort().equals(s)) {
                                fragment.filteredCompanies.add(fragment.companies.get(i));
                            }
                        } else if (fragment.companies.get(i).getName() != null && fragment.companies.get(i).getNameShort() == null) {
                            if (containsQuery(fragment.companies.get(i).getName(), s)) {
                                fragment.filteredCompanies.add(fragment.companies.get(i));
                            }
                        }
                    }
                }

                return  fragment.filteredCompanies ;
        }
    }

    @Override
    public final void onPostExecute(Object value) {
        switch (this.kind) {
            case 0:
                final String text = (String) value;
                super.onPostExecute(text);
                final AddApartmentByQrFragment fragment = (AddApartmentByQrFragment) ((WeakReference) this.reference).get();
                // Nothing happens unless the screen is still alive and a code was read.
                if (fragment != null && text != null) {
                    if (hasText(text)) {
                        // Scanning stops for any non-empty text before its format is checked.
                        // Empty text leaves the scanner running.
                        fragment.stopScanning();
                        // For a field list, the key is found case-insensitively but the value is
                        // cut from the original text. Example:
                        // "ST0001|Name=X|PersAcc=12345|Sum=10" gives tail "PersAcc=12345|Sum=10"
                        // and lsNumber "12345". A last field runs to the end of the text.
                        if (text.startsWith("ST0001") && text.contains("|")) {
                            // '|'-separated fields: take the value of the PersAcc field
                            final String lower = text.toLowerCase();
                            if (!lower.contains("persacc")) {
                                Toast.makeText(fragment.getContext(),
                                        "\u041d\u0435 \u043d\u0430\u0439\u0434\u0435\u043d \u043b\u0438\u0446\u0435\u0432\u043e\u0439 \u0441\u0447\u0435\u0442",
                                        Toast.LENGTH_SHORT).show();
                            } else {
                                final String tail = text.substring(lower.indexOf("persacc"));
                                final int end = tail.contains("|") ? tail.indexOf("|") : tail.length();
                                final int eq = tail.indexOf("=");
                                final String lsNumber = eq < end ? tail.substring(eq + 1, end) : "";
                                if (hasText(lsNumber)) {
                                    final ApartmentViewModel viewModel = fragment.viewModel;
                                    viewModel.lsNumber = lsNumber;
                                    viewModel.loading.setValue(Boolean.TRUE);
                                    // The subscription is kept in viewModel.disposable so it can
                                    // be disposed later. Results arrive on the main thread, with
                                    // success going to callback 13 and errors to callback 14.
                                    viewModel.disposable = viewModel.api.getAccountListByLsNumber(lsNumber).observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new ViewModelCallback(viewModel, 13), new ViewModelCallback(viewModel, 14));
                                    fragment.onScanHandled();
                                }
                            }
                        } else {
                            // Any other text is parsed as JSON. Only an array of exactly two
                            // elements, each read as a string and passed through
                            // ThisApp.encryptDecrypt, reaches processQrValues. Other shapes or
                            // empty values are ignored, while malformed JSON is reported through
                            // viewModel.error. onScanHandled runs in every case.
                            final ApartmentViewModel viewModel = fragment.viewModel;
                            try {
                                final JsonElement element = new JsonParser().parse(text);
                                if (element != null && element.isJsonArray()) {
                                    final JsonArray values = element.getAsJsonArray();
                                    if (values.size() == 2 && values.get(0).isJsonPrimitive() && values.get(1).isJsonPrimitive()) {
                                        final String second = ThisApp.encryptDecrypt(values.get(1).getAsString());
                                        final String first = ThisApp.encryptDecrypt(values.get(0).getAsString());
                                        if (hasText(first) && hasText(second)) {
                                            viewModel.processQrValues(first, second);
                                        }
                                    }
                                }
                            } catch (JsonSyntaxException e) {
                                viewModel.error.setValue(new ErrorEvent(e.getMessage()));
                                e.printStackTrace();
                            }
                            fragment.onScanHandled();
                        }
                    }
                }

                break;
            default:
                // The filtered list replaces the adapter items wholesale, hence the full
                // notifyDataSetChanged.
                final ArrayList result2 = (ArrayList) value;
                super.onPostExecute(result2);
                final MultiTypeAdapter adapter = (MultiTypeAdapter) this.reference;
                adapter.items = result2;
                adapter.notifyDataSetChanged();
        }
    }

    /**
     * Company filter task. It holds the fragment and the adapter strongly.
     */
    public AsyncDecodeTask(final SearchCompanyFragment searchCompanyFragment, final MultiTypeAdapter multiTypeAdapter, final String s) {
        this.kind = 1;
        this.context = searchCompanyFragment;
        this.reference = multiTypeAdapter;
        this.data = s;
    }

    private static boolean hasText(final String text) {
        return text != null && !text.trim().isEmpty();
    }

    /** Whether the text contains the query, ignoring case. */
    private static boolean containsQuery(final String text, final String query) {
        return text.toLowerCase().contains(query.toLowerCase());
    }
}
