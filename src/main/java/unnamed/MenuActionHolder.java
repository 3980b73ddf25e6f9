package unnamed;

/**
 * A row menu's action as ActionDispatcher reads it: kind 3 a paid service (payload its
 * PaidServiceController, extra the PaidServiceApi), else a personal meter (payload the list's
 * MultiTypeAdapter, extra the PersonalMeterApi).
 */
public final class MenuActionHolder {
    public final int kind;
    public final Object payload;
    public final Object extra;

    public MenuActionHolder(int kind, Object payload, Object extra) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }
}
