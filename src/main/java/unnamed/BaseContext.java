/*
 * The context a WrapperBase is made with. Nothing in the tree reads a member of it, so it declares
 * none.
 */
package unnamed;

public interface BaseContext {
}
