package unnamed;

import java.util.function.Function;

import ru.rentazo.ukclient.model.request.account.UnreadMessagesCount;

/** An account's unread count as an Integer. */
public final class UnreadCountMapper implements Function {
    @Override
    public Object apply(Object obj) {
        return ((UnreadMessagesCount) obj).getCount();
    }
}
