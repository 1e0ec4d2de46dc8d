/*
 * A click action of the call screen's buttons: a function of no arguments (ComposeAction, Kotlin's
 * Function0, which the buttons take), under the name the screen gives it.
 */
package unnamed

typealias Action = ComposeAction<Unit>
