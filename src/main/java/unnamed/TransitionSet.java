/*
 * Groups child transitions into one transition that plays them together or one after another. Most
 * settings are pushed to every current child when set and remembered in flags, so addTransition
 * can apply them to children added later. Capturing values, creating animators, pausing, resuming
 * and cancelling all iterate over the children. runAnimators wires a shared listener to every
 * child; in sequential order it also chains each child to its successor before starting the first.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.util.AndroidRuntimeException;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class TransitionSet extends Cancellable {

    /**
     * Children in order; the order matters only when playTogether is false.
     */
    public ArrayList<Cancellable> transitions = new ArrayList<>();
    public boolean playTogether = true;
    /**
     * Set to the child count when animators run.
     */
    public int startedCount;
    public boolean started = false;
    /**
     * Bits: 1 interpolator, 2 propagation, 4 epicenter callback, 8 path motion; a set bit means
     * addTransition replays that setting onto each new child.
     */
    public int flags = 0;

    public TransitionSet() {
    }

    @Override
    public final void setPathMotion(AnimatorSetConfigurer pathMotion) {
        this.pathMotion = pathMotion;
        // Stored for this set, marked with bit 8 and forwarded to the current children.
        flags |= 8;
        int size = transitions.size();

        for (int i = 0; i < size; ++i) {
            transitions.get(i).setPathMotion(pathMotion);
        }
    }

    @Override
    public final void setInterpolator(TimeInterpolator timeInterpolator) {
        applyInterpolator(timeInterpolator);
    }

    @Override
    public final void setEpicenterCallback(ConnectivityFactory epicenterCallback) {
        // The set keeps the callback through super before bit 4 is set and the children are
        // updated.
        super.setEpicenterCallback(epicenterCallback);
        flags |= 4;
        if (transitions != null) {
            for (int i = 0; i < transitions.size(); ++i) {
                transitions.get(i).setEpicenterCallback(epicenterCallback);
            }
        }
    }

    @Override
    public final void applyPropagation() {
        flags |= 2;

        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            transitions.get(i).applyPropagation();
        }
    }

    @Override
    public final void setStartDelay(long millis) {
        // Only the set's own delay is stored here; children receive it in createAnimators.
        startDelay = millis;
    }

    @Override
    public final String toString(String string) {
        String s = super.toString(string);

        for (int i = 0; i < transitions.size(); ++i) {
            // Each nesting level indents child lines by two more spaces.
            s = StringFormatter.append(s, "\n").append(transitions.get(i).toString(string.concat("  "))).toString();
        }

        return s;
    }

    public final void addTransition(Cancellable transition) {
        transitions.add(transition);
        // The child gets this set as parent before the remembered settings are applied.
        transition.parent = this;
        // A negative duration counts as unset and isn't forwarded.
        if (duration >= 0L) {
            transition.setDuration(duration);
        }

        if ((flags & 1) != 0) {
            transition.setInterpolator(interpolator);
        }

        if ((flags & 2) != 0) {
            transition.applyPropagation();
        }

        if ((flags & 4) != 0) {
            transition.setEpicenterCallback(epicenterCallback);
        }

        if ((flags & 8) != 0) {
            transition.setPathMotion(pathMotion);
        }

    }

    public final void applyDuration(long millis) {
        // The duration is stored even when negative, but reaches children only when it is zero or
        // more.
        duration = millis;
        if (duration >= 0L) {
            ArrayList<Cancellable> transitions;
            int numTransitions;
            if ((transitions = this.transitions) != null && (numTransitions = transitions.size()) > 0) {
                for (int i = 0; i < numTransitions; ++i) {
                    transitions.get(i).setDuration(millis);
                }
            }
        }
    }

    public final void applyInterpolator(TimeInterpolator timeInterpolator) {
        // The flag and the stored interpolator also reach children added later through
        // addTransition.
        flags |= 1;
        ArrayList transitions;
        int numTransitions = 0;
        if ((transitions = this.transitions) != null && (numTransitions = transitions.size()) > 0) {
            for (int i = 0; i < numTransitions; ++i) {
                this.transitions.get(i).setInterpolator(timeInterpolator);
            }
        }

        interpolator = timeInterpolator;
    }

    public final void setOrdering(int ordering) {
        // 0 plays children together, 1 one after another; any other value throws
        // AndroidRuntimeException naming the value.
        switch (ordering) {
            case 0:
                playTogether = true;
                break;
            case 1:
                playTogether = false;
                break;
            default:
                throw new AndroidRuntimeException(StringFormatter.formatInt(ordering, "Invalid parameter for TransitionSet ordering: "));
        }

    }

    @Override
    public final void addTarget(View target) {
        // The view is added to each child and to the set's own targets; removeTarget mirrors this.
        for (int i = 0; i < transitions.size(); ++i) {
            transitions.get(i).addTarget(target);
        }

        targets.add(target);
    }

    @Override
    public final void cancel() {
        super.cancel();
        int numTransitions = transitions.size();

        for (int i = 0; i < numTransitions; ++i) {
            transitions.get(i).cancel();
        }

    }

    @Override
    public final void captureStartValues(TransitionValues transitionValues) {
        View view = transitionValues.view;
        // A view the set itself rejects is skipped entirely; otherwise each child that accepts it
        // captures values and is recorded in targetedTransitions.
        if (isValidTarget(view)) {
            final ArrayList list = this.transitions;
            int i = 0;
            for (int size = list.size(); i < size; ++i) {
                final Object element = list.get(i);
                final Cancellable transition = (Cancellable) element;
                if (transition.isValidTarget(view)) {
                    transition.captureStartValues(transitionValues);
                    transitionValues.targetedTransitions.add(transition);
                }
            }

        }
    }

    @Override
    public final void capturePropagationValues(TransitionValues transitionValues) {
        // Unlike start and end capture, every child captures propagation values with no target
        // check.
        int numTransitions = transitions.size();

        for (int i = 0; i < numTransitions; ++i) {
            transitions.get(i).capturePropagationValues(transitionValues);
        }

    }

    @Override
    public final void captureEndValues(TransitionValues transitionValues) {
        View view = transitionValues.view;
        if (isValidTarget(view)) {
            final ArrayList list = this.transitions;
            int i = 0;
            for (int size = list.size(); i < size; ++i) {
                final Object element = list.get(i);
                final Cancellable transition = (Cancellable) element;
                if (transition.isValidTarget(view)) {
                    transition.captureEndValues(transitionValues);
                    transitionValues.targetedTransitions.add(transition);
                }
            }
        }
    }

    @Override
    public final Cancellable clone() {
        TransitionSet clone = (TransitionSet) super.clone();
        // The clone gets its own list of cloned children, each reparented to the clone, so changes
        // to one set's children don't reach the other.
        clone.transitions = new ArrayList<>();

        for (int i = 0; i < transitions.size(); ++i) {
            Cancellable transitionClone = (Cancellable) transitions.get(i).clone();
            clone.transitions.add(transitionClone);
            transitionClone.parent = clone;
        }

        return clone;
    }

    @Override
    public final void createAnimators(ViewGroup sceneRoot, CreationContext startValues, CreationContext endValues, ArrayList startValuesList, ArrayList endValuesList) {
        long startDelay = this.startDelay;
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            Cancellable transition = (Cancellable) transitions.get(i);
            // The set's delay reaches every child when playing together but only the first child
            // in sequence. Example: set delay 100 with child delay 50 gives 150, and a child with
            // no delay gets 100.
            if (startDelay > 0L && (playTogether || i == 0)) {
                long delay = transition.startDelay;
                if (delay > 0L) {
                    transition.setStartDelay(delay + startDelay);
                } else {
                    transition.setStartDelay(startDelay);
                }
            }
            transition.createAnimators(sceneRoot, startValues, endValues, startValuesList, endValuesList);
        }
    }

    @Override
    public final void pause(View view) {
        // The set pauses itself first, then each child; resume follows the same order.
        super.pause(view);

        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            transitions.get(i).pause(view);
        }

    }

    @Override
    public final void removeTarget(View view) {
        for (int i = 0; i < transitions.size(); ++i) {
            transitions.get(i).removeTarget(view);
        }

        targets.remove(view);
    }

    @Override
    public final void resume(View view) {
        super.resume(view);

        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            transitions.get(i).resume(view);
        }

    }

    @Override
    public final void runAnimators() {
        if (this.transitions.isEmpty()) {
            // An empty set is started and ended immediately.
            start();
            end();
        } else {
            TransitionSetListener transitionListener = new TransitionSetListener();
            transitionListener.transitionSet = this;

            for (Cancellable transition : this.transitions) {
                // One shared listener, pointing back at this set, is added to every child.
                transition.addListener(transitionListener);
            }

            startedCount = this.transitions.size();
            if (!playTogether) {
                // Sequential order: each child gets a listener referring to the next child, and
                // only the first child is run here.
                for (int i = 1; i < this.transitions.size(); ++i) {
                    Cancellable previousTransition = transitions.get(i - 1);
                    Cancellable nextTransition = transitions.get(i);
                    previousTransition.addListener(new TransitionSetListener(nextTransition, 1));
                }

                Cancellable firstTransition = transitions.get(0);
                if (firstTransition != null) {
                    firstTransition.runAnimators();
                }

            } else {
                for (Cancellable transition : transitions) {
                    transition.runAnimators();
                }
            }
        }
    }

    @Override
    public final void setDuration(long millis) {
        applyDuration(millis);
    }

}
