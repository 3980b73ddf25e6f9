package unnamed;

/**
 * The paid appeal form's static part (PaidAppealNewFragment.Companion); it carries no state.
 */
public final class PaidAppealCompanion {
}
