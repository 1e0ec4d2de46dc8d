/*
 * Applies queued fixups inside a newly opened DataFlow scope, then writes the resolved anchor into
 * the parent scope. Its three arguments are read from the context by index. The scope is always
 * finished: with false if processing throws, before the exception goes on, and with true on
 * success.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class FixupInsertOp extends Operation {
    public static final FixupInsertOp DEFAULT = new FixupInsertOp(0, 3, 1);

    @Override
    public final void execute(OperationContext opContext, Cursor scope, NodeScope parentScope, NodeRef next, Insertion insertion) {
        DataFlow dataFlow = (DataFlow) opContext.argument(1);
        SlotAnchor anchor = (SlotAnchor) opContext.argument(0);
        QueueHolder queueFactory = (QueueHolder) opContext.argument(2);
        NodeScope currentScope = dataFlow.openScope();

        try {
            ViewRenderer fixup = null;
            if (insertion != null) {
                // When an insertion is given, a ViewRenderer of kind 7 that carries it and the
                // parent scope is passed on as the fixup.
                fixup = new ViewRenderer((byte) 7);
                fixup.insertion = insertion;
                fixup.sink = parentScope;
                VarHandle.storeStoreFence();
            }

            // Leftover responses only trigger a diagnostic report, and processing continues.
            if (!queueFactory.responseQueue.isEmpty()) {
                Diagnostics.report("FixupList has pending fixup operations that were not realized. Were there mismatched insertNode() and endNodeInsert() calls?");
            }

            queueFactory.requestQueue.process(scope, currentScope, next, fixup);

        } catch (Throwable t) {
            currentScope.finish(false);
            throw t;
        }

        currentScope.finish(true);

        parentScope.begin();
        anchor.getClass();

        parentScope.write(dataFlow, dataFlow.resolve(anchor));
        parentScope.end();
    }

    public FixupInsertOp(int key, int first, int second) {
        super(key, first, second);
    }
}
