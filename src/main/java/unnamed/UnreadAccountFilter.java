/*
 * A predicate for a stream of unread counts that drops null entries and the current account's
 * count, keeping the counts of all other accounts, matched by guid.
 */
package unnamed;

import java.util.function.Predicate;

import ru.rentazo.ukclient.model.request.account.UnreadMessagesCount;
import ru.rentazo.ukclient.ui.root.RootMenuFragmentNew;

/** Keeps the unread counts of the accounts other than the current one (mode 1). */
public final class UnreadAccountFilter implements Predicate {
    public final RootMenuFragmentNew fragment;
    public final int mode;

    public UnreadAccountFilter(RootMenuFragmentNew fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public boolean test(Object obj) {
        UnreadMessagesCount count = (UnreadMessagesCount) obj;
        if (count == null) {
            return false;
        }
        // With no current account, or one whose guid is null, every non-null count passes.
        String current = fragment.getCurrentAccount3() != null ? fragment.getCurrentAccount3().getGuid() : null;
        return current == null || !current.equals(count.getGuid());
    }
}
