package unnamed;

import java.util.HashMap;

public final class ObjectRegistry extends LinkedEntryMap
{
    /** entries by key for fast access */
    public final HashMap cache = new HashMap<>();

    /** returns the entry stored for the given key */
    @Override
    public final Mapped get(Object key)
    {
        return (Mapped) cache.get(key);
    }

    /** stores the entry in the base map and in the lookup table */
    @Override
    public final Mapped put(Object key, Object value)
    {
        Mapped entry = super.put(key, value);
        cache.put(key, entry);
        return entry;
    }

    /** removes the key from the base map and from the lookup table */
    @Override
    public final Object remove(Object target)
    {
        Object context = super.remove(target);
        cache.remove(target);
        return context;
    }
}
