/*
 * Stand-in for Compose foundation's interaction: the press's end event when the press completes
 * (the finger lifted on the component). It carries the press start (FirstState) it ends, which
 * collectors remove from their active events.
 */
package unnamed;

public final class FinishedEvent implements ResponseState {
    public final FirstState press;

    public FinishedEvent(FirstState press) {
        this.press = press;
    }
}
