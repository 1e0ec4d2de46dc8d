/*
 * Stand-in for CameraX's FutureChain as a result: a FutureChain (see there).
 */
package unnamed;

public class ChainResult extends FutureChain {
}
