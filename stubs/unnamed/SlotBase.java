/*
 * Stand-in for Compose animation: one of the names the code gives AnimationSpec, which the
 * stand-in holds as zc; ContentSlot, the finite spec, extends it.
 */
package unnamed;

public interface SlotBase extends zc {
}
