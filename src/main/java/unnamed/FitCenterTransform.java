package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;

/**
 * Fit-center bitmap transformation.
 */
public final class FitCenterTransform extends BitmapTransform
{
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(CacheKey.CHARSET);

    @Override
    public final boolean equals(Object o)
    {
        return o instanceof FitCenterTransform;
    }

    @Override
    public final int hashCode()
    {
        return 1572326941;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest)
    {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public final Bitmap transform(BitmapRecycler pool, Bitmap toTransform, int outWidth, int outHeight)
    {
        return BitmapUtils.fitCenter(pool, toTransform, outWidth, outHeight);
    }
}
