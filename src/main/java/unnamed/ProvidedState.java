/*
 * The state the chat screen's bottom bar provides to the screens under it (BarLocals.stateLocal),
 * made once for the bar's place in the composition, so every screen sees the same one. The
 * screens that read it are not in the code; the bar itself moves by its offset cell.
 */
package unnamed;

public final class ProvidedState {
}
