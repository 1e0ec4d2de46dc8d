/*
 * The name the chat screen gives its tab action (TabSelectLambda), which the bottom bar takes as a
 * one-argument action given the tab's index, and which the chat screen's routes get among their
 * one-argument actions (yx0). It adds nothing.
 */
package unnamed;

public interface RouteAction extends yx0 {
}
