/*
 * Key object that identifies a pooled bitmap by its size and Bitmap.Config; equals and hashCode
 * use just those two fields, and free() returns the key itself to the pool it was created with.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapKey implements Poolable {
    public final BitmapPool2 pool;
    public int size;
    public Bitmap.Config config;

    public BitmapKey(BitmapPool2 pool) {
        this.pool = pool;
    }

    @Override
    public void free() {
        this.pool.offer(this);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof final BitmapKey obj2) {
            return this.size == obj2.size && CommonUtils.areEqual(this.config, obj2.config);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For example, size 4 with a null config hashes to 124.
        int result = this.size * 31;
        if (this.config != null) result += this.config.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return BitmapKeyFormatter.format(this.size, this.config);
    }
}
