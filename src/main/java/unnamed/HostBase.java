/*
 * The base class that AbstractHostBase extends. Nothing in the tree builds a subclass of it or
 * calls a member on it, so it declares none.
 */
package unnamed;

public abstract class HostBase {
}
