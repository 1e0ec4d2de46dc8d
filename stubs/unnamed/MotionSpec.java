/*
 * Stand-in for Compose animation: the name the spring an Animatable is driven with to its target
 * goes by (PollCreationCoroutine kind 0 hands it to animateTo). Nothing is drawn frame by frame
 * here, so an animation jumps to its target whatever its spec (see AnimatedValue).
 */
package unnamed;

public interface MotionSpec {
}
