package unnamed;

/**
 * Told which row of a list was picked.
 */
public interface SelectionListener {
    void onSelected(Object model);
}
