package unnamed;

/**
 * An activity whose toolbar has a back button that the screens show or hide.
 */
public interface NavigationHost {
    void setBackButtonVisible(boolean visible);
}
