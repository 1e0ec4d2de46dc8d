/*
 * A slot that holds at most one running job of a kind (job, null while none runs): restarting puts
 * a new job in place of the one before it, which the new job cancels and waits for before it runs
 * block, so two never run at once.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function2;

public final class JobSlot {
    public final AtomicReference<Object> job = new AtomicReference<>();
    public final Function2<Object, Object, Object> block;

    public JobSlot(Function2<Object, Object, Object> block) {
        this.block = block;
    }
}
