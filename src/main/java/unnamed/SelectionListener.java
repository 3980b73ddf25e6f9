package unnamed;

/**
 * Told when a list row is picked, with the row's item.
 */
public interface SelectionListener {
    void onSelected(Object item);
}
