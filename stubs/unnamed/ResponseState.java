/*
 * Stand-in for Compose foundation's interaction: one event a component emits as the user presses,
 * hovers or focuses it. Start events (FirstState, SecondState, ThirdState) stand for themselves;
 * an end event (ScreenWrapper and the like) carries the start event it ends, which collectors
 * remove from their list of active events. It adds nothing.
 */
package unnamed;

public interface ResponseState {
}
