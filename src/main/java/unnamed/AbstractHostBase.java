/*
 * Adds no members to HostBase; it only introduces an abstract subtype.
 */
package unnamed;

public abstract class AbstractHostBase extends HostBase {
}
