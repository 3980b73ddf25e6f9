/*
 * Four priority levels, declared in order from LOW to IMMEDIATE.
 */
package unnamed;

public enum Priority {
    LOW, NORMAL, HIGH, IMMEDIATE;

    Priority()
    {
    }
}
