/*
 * Stand-in for Compose foundation's interaction: the press's end event when the press is given up
 * (the finger moved away, or the gesture was taken by another). It carries the press start
 * (FirstState) it ends, as FinishedEvent does.
 */
package unnamed;

public final class AbortedEvent implements ResponseState {
    public final FirstState press;

    public AbortedEvent(FirstState press) {
        this.press = press;
    }
}
