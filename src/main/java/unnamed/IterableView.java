/*
 * An iterable built in one of two ways: a character sequence with a delimiter search (kind 0,
 * DelimitedIterator), or another sequence with a map function (kind 1, MappingIterator). Each
 * iterator() call returns a new iterator that works from the source and transform fields.
 */
package unnamed;

import java.util.Iterator;

public final class IterableView implements ItemSequence {
    public final int kind;
    public final Object source;
    public final TransformFunction transform;

    public IterableView(SourceSequence sourceSequence, MapFunction mapFunction) {
        this.kind = 1;
        // getClass() rejects a null map function with NullPointerException; the other constructor
        // checks the character sequence the same way.
        mapFunction.getClass();
        this.source = sourceSequence;
        this.transform = mapFunction;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return switch (this.kind) {
            case 0 -> new DelimitedIterator(this);
            default -> new MappingIterator(this);
        };
    }

    public IterableView(CharSequence charSequence, DelimiterSearch delimiterSearch) {
        this.kind = 0;
        charSequence.getClass();
        this.source = charSequence;
        this.transform = delimiterSearch;
    }
}
