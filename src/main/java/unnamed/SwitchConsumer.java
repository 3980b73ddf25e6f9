/*
 * A two-argument consumer whose kind picks the action. 0 adds the value to a placeholder record, 1
 * adds a non-null value to a list builder, and any other kind adds a non-empty range to a
 * range-set builder.
 */
package unnamed;

import j$.util.function.BiConsumer$_CC;

import java.util.function.BiConsumer;

public final class SwitchConsumer implements BiConsumer {
    public final int kind;

    public SwitchConsumer(int i) {
        this.kind = i;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object o, Object obj) {
        switch (this.kind) {
            case 0:
                ((PlaceholderRecord) o).add(obj);
                return;
            case 1:
                CollectionBuilder builder = (ListBuilder) o;
                // These getClass() calls throw NullPointerException for a null builder or element
                // before add runs.
                builder.getClass();
                obj.getClass();
                builder.add(obj);
                return;
            default:
                RangeSetBuilder rangeSetBuilder = (RangeSetBuilder) o;
                ValueRange range = (ValueRange) obj;
                rangeSetBuilder.getClass();
                // A range with equal lower and upper bounds counts as empty. It is not added;
                // instead a message with the range is passed to Assertions.fail.
                if (!range.lower.equals(range.upper)) {
                    rangeSetBuilder.ranges.add(range);
                    return;
                } else {
                    Assertions.fail(TextInputUtils.format("range must not be empty, but was %s", range));
                    return;
                }
        }
    }

    public BiConsumer andThen(BiConsumer biConsumer) {
        // Delegates to the library's default andThen, which runs this consumer and then the given
        // one.
        return BiConsumer$_CC.$default$andThen(this, biConsumer);
    }
}
