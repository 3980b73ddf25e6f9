/*
 * A hidden container element whose type string is "symbol".
 */
package unnamed;

public final class SymbolItem extends ContainerElement implements HiddenElement {
    @Override
    public final String getType() {
        return "symbol";
    }
}
