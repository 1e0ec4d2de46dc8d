/*
 * Stand-in for Compose animation: the name a slide transition (SlideData) gives the
 * FiniteAnimationSpec it runs with. The stand-in's specs (TweenSpec) are ones.
 */
package unnamed;

public interface SlideAnimationSpec {
}
