package unnamed;

/**
 * An activity whose toolbar shows the screen's title.
 */
public interface ToolbarHost {
    void setToolbarTitle(String title);
}
