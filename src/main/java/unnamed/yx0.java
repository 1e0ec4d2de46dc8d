/*
 * One of the names the code gives kotlin.jvm.functions.Function1; it adds nothing. It is a
 * UnaryAction, the name the chat screen hands its NavHost the graph builder (ScreenActionHandler)
 * by.
 */
package unnamed;

public interface yx0 extends UnaryAction {
}
