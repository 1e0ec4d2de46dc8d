/*
 * Stand-in for androidx.concurrent's future whose completer is attached once (FutureChain, and
 * ChainResult made from it).
 */
package unnamed;

public class FutureChain {
    public UpdateCallback completer;
}
