/*
 * Abstract base that adds no members to AbstractUpdater; subclasses inherit it unchanged.
 */
package unnamed;

public abstract class BaseTask extends AbstractUpdater {
}
