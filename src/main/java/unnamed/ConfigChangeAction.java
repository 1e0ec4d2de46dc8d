/*
 * What ConfigChangeView runs each time the configuration it is told of changes.
 */
package unnamed;

public interface ConfigChangeAction {
    void run();
}
