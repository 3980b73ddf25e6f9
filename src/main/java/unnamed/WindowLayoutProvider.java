/*
 * Supplies the platform window layout component, or null when it is unavailable, through a shared
 * zero-arity producer whose invoke calls loadComponent.
 */
package unnamed;

import android.os.Build;

import androidx.window.extensions.WindowExtensionsProvider;
import androidx.window.extensions.layout.WindowLayoutComponent;

public final class WindowLayoutProvider extends LambdaBase implements ValueProducer
{
    public static final WindowLayoutProvider INSTANCE = new WindowLayoutProvider(0);

    public static WindowLayoutComponent loadComponent()
    {
        ClassLoader loader = WindowHelper.class.getClassLoader();
        // Null is returned early for a missing class loader, an API level below 24, a failed class
        // check, or an UnsupportedOperationException from the extensions.
        if (loader == null)
            return null;
        // reading the field makes sure WindowHelper is initialised
        LazyValue marker = WindowHelper.INSTANCE;
        if (Build.VERSION.SDK_INT < 24)
            return null;
        // every reflective check has to pass before the extension is queried
        if (!WindowHelper.check(new ClassCheck(loader, 3))
                || !WindowHelper.check(new ClassCheck(loader, 1))
                || !WindowHelper.check(new ClassCheck(loader, 2))
                || !WindowHelper.check(new ClassCheck(loader, 0)))
            return null;
        // Any exception other than UnsupportedOperationException reaches the caller.
        try { return WindowExtensionsProvider.getWindowExtensions().getWindowLayoutComponent(); }
        catch (UnsupportedOperationException ignored)
        { return null; }
    }

    @Override
    public final Object invoke()
    {
        return loadComponent();
    }

    public WindowLayoutProvider(int arity)
    {
        super(arity);
    }
}
