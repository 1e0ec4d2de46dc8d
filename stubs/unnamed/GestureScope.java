/*
 * Part of the Compose stand-in (Compose ui's PointerInputScope, served only by Google's
 * repository): the scope a pointer input block handles its gestures in. The stand-in routes no
 * pointer events to layout nodes (its host acts through click, type and toggle), and no screen in
 * the tree builds a block that takes one, so nothing shows more of it than its name.
 */
package unnamed;

public interface GestureScope {
}
