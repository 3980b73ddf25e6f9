/*
 * Runnable that acts on a fragment's transition, choosing the action by the type fixed at
 * construction.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentTransitionTask implements Runnable {
    public final Fragment fragment;
    public final int type;

    public FragmentTransitionTask(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Type 0 starts the postponed enter transition; any other type calls the start-transition
        // listener with false.
        switch (this.type) {
            case 0: {
                this.fragment.startPostponedEnterTransition();
                return;
            }
        }
        this.fragment.callStartTransitionListener(false);
    }
}
