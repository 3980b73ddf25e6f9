package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The toolbar menu of a screen inside RootActivity. androidx.core 1.6 has no MenuProvider, so the
 * screen's options menu is switched on while its view is at least in the given state; kind 3 (the
 * questionnaire) adds no items of its own, which leaves the toolbar without the other screens' items.
 */
public final class MenuProviderAdapter implements LifecycleEventObserver {
    public final Fragment fragment;
    public final int kind;
    private Lifecycle.State state = Lifecycle.State.RESUMED;

    public MenuProviderAdapter(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    /** Attaches the menu to the owner's lifecycle, shown while it is at least in state. */
    public void attach(LifecycleOwner owner, Lifecycle.State state) {
        this.state = state;
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        boolean shown = source.getLifecycle().getCurrentState().isAtLeast(state)
                && event != Lifecycle.Event.ON_PAUSE && event != Lifecycle.Event.ON_DESTROY;
        fragment.setHasOptionsMenu(shown);
    }
}
