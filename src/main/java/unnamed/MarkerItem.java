/*
 * A hidden container element of type "marker" with a draggable flag, four edge shape handles and a
 * nullable opacity.
 */
package unnamed;

public final class MarkerItem extends ContainerElement implements HiddenElement {
    public boolean draggable;
    public ShapeHandle left;
    public ShapeHandle top;
    public ShapeHandle right;
    public ShapeHandle bottom;
    public Float opacity;

    @Override
    public final String getType() {
        return "marker";
    }
}
