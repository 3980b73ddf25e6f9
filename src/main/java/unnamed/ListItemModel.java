package unnamed;

import android.graphics.Bitmap;

/**
 * One tile of the home menu: its title and icon (a drawable, or a bitmap for services), whether it
 * can be opened, where it leads, and its unread badge (countRow1-3 are the per-section counts the
 * adapter shows at positions 1 to 3; badgeCount/badgeLabel that of a bitmap tile).
 */
public final class ListItemModel {
    public final String title;
    public final int iconRes;
    public final int destination;
    public boolean enabled = true;
    public boolean useBitmap;
    public Bitmap bitmap;
    public int countRow1;
    public int countRow2;
    public int countRow3;
    public int badgeCount;
    public String badgeLabel;
    /** The server entity whose unread count is this tile's badge, or null. */
    public final String unreadEntity;

    public ListItemModel(String title, int iconRes, int destination, String unreadEntity) {
        this.title = title;
        this.iconRes = iconRes;
        this.destination = destination;
        this.unreadEntity = unreadEntity;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /** Puts the count where the adapter reads it for the given position. */
    public void setUnreadCount(int position, int count) {
        switch (position) {
            case 1:
                countRow1 = count;
                break;
            case 2:
                countRow2 = count;
                break;
            case 3:
                countRow3 = count;
                break;
            default:
                badgeCount = count;
                badgeLabel = count > 0 ? String.valueOf(count) : null;
                break;
        }
    }
}
