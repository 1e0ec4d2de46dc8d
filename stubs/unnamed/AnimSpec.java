/*
 * Stand-in for Compose animation: the name a scale transition (Scale) gives the FiniteAnimationSpec
 * it runs with. The stand-in's specs (TweenSpec) are ones.
 */
package unnamed;

public interface AnimSpec {
}
