/*
 * Callable that fetches a font through FontFetcher with the authority, context, request and
 * timeout captured at construction.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public final class FontLoaderTask implements Callable
{
    public final String authority;
    public final Context context;
    public final int timeout;
    public final FontSpec request;
    public final int mode;

    public FontLoaderTask(String authority, Context context, FontSpec request, int timeout, int mode)
    {
        this.mode = mode;
        this.request = request;
        this.context = context;
        this.timeout = timeout;
        this.authority = authority;
    }

    @Override
    public final Object call()
    {
        int mode    = this.mode;
        int timeout = this.timeout;
        FontSpec request = this.request;
        Context context  = this.context;
        String authority = this.authority;
        switch (mode)
        {
            // Any mode other than 0 turns a Throwable from the fetch into FontResult(-3) instead
            // of failing; mode 0 lets exceptions reach the caller of call().
            default:
            {
                FontResult result;
                try
                {
                    result = FontFetcher.fetchFont(authority, context, request, timeout);
                }
                catch (Throwable t)
                {
                    result = new FontResult(-3);
                }
                return result;
            }
            case 0:
                return FontFetcher.fetchFont(authority, context, request, timeout);
        }
    }
}
