/*
 * Base record with a nullable name, enabled flag, start and end descriptors and child list;
 * subclasses supply a label.
 */
package unnamed;

import java.util.ArrayList;

public abstract class AbstractRecord extends RecordBase
{
    public String name = null;

    public Boolean enabled = null;

    public Descriptor startDescriptor = null;

    public Descriptor endDescriptor = null;

    public ArrayList children = null;

    /** returns a simple label for this record */
    public abstract String getLabel();
}
