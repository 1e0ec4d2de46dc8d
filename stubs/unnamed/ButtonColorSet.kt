/*
 * Stand-in for material3's ButtonColors, under the name the call screen gives it: the first
 * commit's ColorValues holds a button's four colours (container, content and their disabled forms)
 * and copies them, so the name is that class.
 */
package unnamed

typealias ButtonColorSet = ColorValues
