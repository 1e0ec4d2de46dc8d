/*
 * The name the chat screen gives its tab action (TabSelectLambda), which the bottom bar takes as a
 * one-argument action given the tab's index. It adds nothing.
 */
package unnamed;

public interface RouteAction extends UnaryAction {
}
