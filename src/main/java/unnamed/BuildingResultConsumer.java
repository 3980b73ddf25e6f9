/*
 * Serves both callbacks of the building request, chosen by kind. Kind 0 posts the received
 * BuildingApi, and any other kind shows the Throwable's message and posts an empty Resource.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import ru.rentazo.ukclient.model.api.BuildingApi;

/** 0: the building arrived; 1: the request failed. */
public final class BuildingResultConsumer implements Consumer {
    public final BuildingViewModel owner;
    public final int kind;

    public BuildingResultConsumer(BuildingViewModel owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        if (kind == 0) {
            owner.building.setValue(new Resource<>((BuildingApi) obj));
        } else {
            owner.showError(((Throwable) obj).getMessage());
            // The screen's spinner stops on any emission.
            owner.building.setValue(new Resource<>(null));
        }
        // Runs after either branch, so loading ends on success and on failure alike.
        owner.loading.setValue(Boolean.FALSE);
    }
}
