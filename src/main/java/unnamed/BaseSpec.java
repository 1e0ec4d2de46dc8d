/*
 * The base class of DefaultSpec, the shared spec with no members. Nothing in the tree calls a
 * member on it, so it declares none.
 */
package unnamed;

public abstract class BaseSpec {
}
