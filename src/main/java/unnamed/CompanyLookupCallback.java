package unnamed;

/**
 * Marker interface: it adds no members to IndexedList.
 */
public interface CompanyLookupCallback extends IndexedList {}
