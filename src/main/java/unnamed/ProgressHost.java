package unnamed;

/**
 * An activity that shows the screens' shared progress indicator.
 */
public interface ProgressHost {
    void showProgress();

    void hideProgress();
}
