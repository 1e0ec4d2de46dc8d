/*
 * Stand-in for Compose ui: ea1, the renamed name of IntRect that scroll capture gives its bounds,
 * is IntRectBox.
 */
package unnamed

typealias ea1 = IntRectBox
