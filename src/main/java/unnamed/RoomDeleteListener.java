package unnamed;

/**
 * Told when an apartment was deleted, to say so to the user.
 */
public interface RoomDeleteListener {
    void showRoomDeleted(String text);
}
