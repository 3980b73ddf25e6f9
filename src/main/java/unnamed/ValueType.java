/*
 * Enumerates two value kinds: String and Float.
 */
package unnamed;

public enum ValueType {
    String,
    Float
}
