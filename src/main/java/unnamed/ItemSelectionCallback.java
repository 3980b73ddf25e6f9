package unnamed;

/** Told which tile of the home menu was tapped. */
public interface ItemSelectionCallback {
    void onItemSelected(int position);
}
