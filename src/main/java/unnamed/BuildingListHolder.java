package unnamed;

/**
 * Gives the meter values' adapter its page fragment, for paging.
 */
public final class BuildingListHolder {
    public final MeterValueListController controller;

    public BuildingListHolder(MeterValueListController controller) {
        this.controller = controller;
    }
}
