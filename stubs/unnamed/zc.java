/*
 * Stand-in for Compose animation: the renamed name of AnimationSpec, the shape of the way to an
 * animation's target. The stand-in's specs (TweenSpec) are ones; nothing is drawn on the way.
 */
package unnamed;

public interface zc {
}
