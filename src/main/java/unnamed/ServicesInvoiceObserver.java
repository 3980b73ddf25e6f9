/*
 * Applies the invoice list fragment's one-shot results. Each Resource is taken once, so a value
 * delivered again does nothing. Kind 0 merges a page into the adapter's own ArrayList, clearing it
 * first on a first page load, then sets the callback's endReached and shows or hides the
 * empty-state text. Kind 1 turns the cached PDF file into a content Uri and starts a viewer for
 * it.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import ru.rentazo.ukclient.model.request.invoice.ServicesInvoicePdfResponse;
import ru.rentazo.ukclient.model.request.invoice.ServicesInvoiceResponse;
import ru.rentazo.ukclient.ui.invoice.ServicesInvoiceListFragment;

/**
 * Kind 0 appends a loaded page of invoices to the list; kind 1 opens a downloaded invoice PDF
 * (saved in the cache by DataManager) through the FileProvider.
 */
public final class ServicesInvoiceObserver implements Observer<Resource> {
    public final ServicesInvoiceListFragment fragment;
    public final int kind;

    public ServicesInvoiceObserver(ServicesInvoiceListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Resource resource) {
        // Nothing runs once the fragment's binding is null, and the Resource is then left untaken.
        if (resource == null || fragment.binding == null) {
            return;
        }
        switch (kind) {
            case 0: {
                ServicesInvoiceResponse response = (ServicesInvoiceResponse) resource.takeData();
                if (response == null) {
                    return;
                }
                fragment.binding.layoutSwipe.setRefreshing(false);
                SelectableListAdapter adapter = fragment.adapter;
                ArrayList items = (ArrayList) adapter.items;
                // firstPageLoad makes the new page replace the old rows; it is reset below, so
                // later pages append.
                if (fragment.firstPageLoad) {
                    items.clear();
                    adapter.notifyDataSetChanged();
                }
                // The end test below expects pages of 10. Page 2 of 3 with 10 items keeps paging,
                // a page of 7 items stops it, and page 3 of 3 stops it even with 10 items. A
                // pageCount of 0 leaves only the size and null tests.
                List page = response.getInvoices();
                if (page != null && !page.isEmpty()) {
                    // Rows are inserted from the old size: 10 rows plus a page of 10 notifies
                    // positions 10 to 19.
                    int start = items.size();
                    items.addAll(page);
                    adapter.notifyItemRangeInserted(start, page.size());
                }
                // Paging stops on an empty page, a short page, or the last page.
                ((ItemClickCallback) adapter.owner).endReached = page == null || page.size() < 10
                        || (response.getPageCount() > 0 && response.getPage() >= response.getPageCount());
                fragment.firstPageLoad = false;
                fragment.binding.textByEmptyContent.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
                return;
            }
            default: {
                ServicesInvoicePdfResponse response = (ServicesInvoicePdfResponse) resource.takeData();
                if (response == null || response.getFile() == null) {
                    return;
                }
                try {
                    // The authority is the package name, so the FileProvider has to be declared
                    // under it. getUriForFile throws IllegalArgumentException for a file outside
                    // the provider's paths, and the catch below shows the same message for that
                    // case as for a missing viewer.
                    Uri uri = FileProvider.getUriForFile(fragment.requireContext(),
                            fragment.requireContext().getPackageName(), response.getFile());
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(uri, "application/pdf");
                    // The read grant lets the viewer app open the content Uri.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    fragment.startActivity(intent);
                } catch (ActivityNotFoundException | IllegalArgumentException e) {
                    fragment.showError("Нет приложения для просмотра PDF");
                }
            }
        }
    }
}
