/*
 * A CommandBase built from a Function0 block that adds no behaviour.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CoroutineCommandWrapper extends CommandBase {
    public CoroutineCommandWrapper(Function0 block) {
        super(block);
    }
}
