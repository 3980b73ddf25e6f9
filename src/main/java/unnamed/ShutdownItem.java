package unnamed;

import ru.rentazo.ukclient.model.api.ShutdownApi;

/** A loaded shutdown, handed to its detail screen. */
public final class ShutdownItem extends Resource<ShutdownApi> {
    public ShutdownItem(ShutdownApi shutdown) {
        super(shutdown);
    }
}
