/*
 * Stand-in for Coil's SystemCallbacks as the shrunk loader holds it (RequestExecutor.service); no
 * loader on this machine is asked to trim its memory, so it watches nothing.
 */
package unnamed;

public class ScratchState {
}
