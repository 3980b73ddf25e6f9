package unnamed;

/**
 * A screen that shows one appeal with "cancel" and "rate" buttons (see AppealActionListener).
 */
public interface AppealContract {

    /** Asks the reason and cancels the shown appeal. */
    void openCancelDialog();

    /** Opens the rating of the shown appeal. */
    void openRating();
}
