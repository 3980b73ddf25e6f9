package unnamed;

public interface ResultCallback {
    /**
     * Single-method callback handed a Task.
     */
    void onResult(Task task);
}
