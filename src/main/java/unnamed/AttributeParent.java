/*
 * The parent an AttributeHolder refers to. The holder only keeps the reference, and nothing in
 * the tree reads a member of it, so it declares none.
 */
package unnamed;

public interface AttributeParent {
}
