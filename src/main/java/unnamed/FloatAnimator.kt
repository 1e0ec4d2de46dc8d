/*
 * The name SuspendStateLambda kinds 9 and 10 give the stand-in's Animatable of a Float, which they
 * bring back to 0 (AnimatedValue.animateTo in its compiled form).
 */
package unnamed

typealias FloatAnimator = AnimatedValue
