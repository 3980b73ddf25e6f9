/*
 * Immutable set that keeps each element twice: in elements, in order, for iteration, copying and
 * list views, and in table, an open-addressing hash table probed for contains. The constructor
 * checks nothing and stores the precomputed hash code, mask and size as given. The caller must
 * therefore pass a table and mask that match elements.
 */
package unnamed;

import java.util.Iterator;

/**
 * Immutable set backed by an element array and an open-addressing hash table.
 */
public final class ImmutableHashSet extends ImmutableSetBase {
    public final transient Object[] elements ;
    public final transient int hashCodeValue ;
    public final transient Object[] table ;
    /**
     * Wraps a probe index into the table with a bitwise AND; with mask 7, index 9 becomes 1.
     */
    public final transient int mask ;
    public final transient int size ;

    public static final Object[] EMPTY_ARRAY = new Object[0];

    /**
     * Shared empty set; its zero-length table makes contains return false before any probing.
     */
    public static final ImmutableHashSet EMPTY = new ImmutableHashSet(0, 0, 0, ImmutableHashSet.EMPTY_ARRAY, ImmutableHashSet.EMPTY_ARRAY);


    public ImmutableHashSet( final int hashCodeValue, final int mask, final int size, final Object[] elements, final Object[] table) {
        this.elements = elements;
        this.hashCodeValue = hashCodeValue;
        this.table = table ;
        this.mask = mask ;
        this.size = size ;
    }

    @Override
    public final int copyIntoArray(final Object[] elementsDefender) {
        // Copies only the first size elements, so the destination needs at least size free slots.
        System.arraycopy(this.elements, 0, elementsDefender, 0, this.size);
        return this.size;
    }

    @Override
    public final boolean contains( final  Object object ) {
        if (object == null || this.table.length == 0) return false;
        // Linear probing from the mixed hash until an empty slot is reached
        for (int hash_index = HashMixer.mix(object.hashCode())& this.mask ;;++hash_index) {
            hash_index &= this.mask;
            final Object in = this.table[hash_index] ;
            // A null slot ends the probe as a miss, so the loop needs the table to keep at least
            // one empty slot.
            if (in ==null) return false;
            if (in.equals(object)) return true;
        }
    }

        @Override
        public final int elementCount() {
            return this.size;
        }

        @Override
        public final int getOffset() {
            return 0;
        }

        @Override
        public final int hashCode() {
            return this.hashCodeValue;
        }

        @Override
        public final Object[] internalArray() {
            return this.elements;
        }

        @Override
        public final Iterator iterator() {
            // Iteration goes through the list view, so it follows the order of elements.
            return (Iterator) this.asList().listIterator(0);
        }

        @Override
        public final ImmutableListBase asImmutableList() {
        return ImmutableListBase.fromArray(this.size,this.elements);
        }

    @Override
    public final int size() {
        return this.size;
    }
}
