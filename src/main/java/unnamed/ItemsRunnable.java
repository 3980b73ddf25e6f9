/*
 * Replays one batch of deferred list-item animations on the animator, with kind choosing the batch
 * type. 0 runs moves, 1 runs changes, and any other value runs additions. After starting every
 * entry, it empties the batch list and removes it from the animator's matching pending list, so
 * the animator stops tracking that batch.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemsRunnable implements Runnable {
    public final int kind;
    public final ListItemAnimator animator;
    public final ArrayList items;

    public ItemsRunnable(ListItemAnimator listItemAnimator, ArrayList arrayList, int i) {
        this.kind = i;
        this.animator = listItemAnimator;
        this.items = arrayList;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        ListItemAnimator animator = this.animator;
        ArrayList arrayList = this.items;
        int index = 0;
        switch (i) {
            case 0:
                // The size is read once, and clearing happens only after every entry has been
                // started; clearing earlier would drop the remaining animations.
                int size = arrayList.size();
                while (index < size) {
                    PendingMove move = (PendingMove) arrayList.get(index);
                    index++;
                    // This is the same animator as the local above. The move starts from its
                    // recorded from and to coordinates.
                    ListItemAnimator moveAnimator = this.animator;
                    moveAnimator.animateMoveImpl(move.holder, move.fromX, move.fromY, move.toX, move.toY);
                }
                arrayList.clear();
                // The emptied batch is then dropped from the animator's list of pending move
                // batches.
                animator.mMovesList.remove(arrayList);
                return;
            case 1:
                int size2 = arrayList.size();
                while (index < size2) {
                    PendingChange change = (PendingChange) arrayList.get(index);
                    index++;
                    animator.animateChangeImpl(change);
                }
                arrayList.clear();
                animator.mChangesList.remove(arrayList);
                return;
            default:
                int size3 = arrayList.size();
                while (index < size3) {
                    // Addition batches hold view holders directly rather than records, so each one
                    // is passed straight to animateAddImpl.
                    androidx.recyclerview.widget.g holder = (androidx.recyclerview.widget.g) arrayList.get(index);
                    index++;
                    animator.animateAddImpl(holder);
                }
                arrayList.clear();
                animator.mAdditionsList.remove(arrayList);
                return;
        }
    }
}
