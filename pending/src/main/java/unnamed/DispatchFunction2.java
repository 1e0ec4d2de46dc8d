/*
 * Stores up to six arguments in fields and, when invoked with a Composer2, hands them to one of
 * two rendering calls chosen by $r8$classId. Each field must hold the type its branch casts it to
 * before invoke runs, or a ClassCastException follows.
 */
package unnamed;

public final class DispatchFunction2 implements SuspendFunction2 {
    public final byte $r8$classId;
    public Object firstArg;
    public Binding handler;
    public Object secondArg;
    public long startTime;
    public long timeout;
    public Object thirdArg;

    public DispatchFunction2(byte b) {
        this.$r8$classId = b;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        switch (this.$r8$classId) {
            case 0:
                Composer2 composer = (Composer2) obj;
                ((Number) flags).intValue();
                ComposeDispatch.run((ComposeAction) this.handler, (Modifier2) this.firstArg, (Bounds) this.secondArg, this.startTime, this.timeout, (Options) this.thirdArg, composer, Animator.keyOf(12582913));
                return ym3.a;
            // In this branch handler, firstArg and secondArg are read as Slot and thirdArg as
            // Layout, unlike case 0.
            default:
                Composer2 defaultComposer = (Composer2) obj;
                ((Number) flags).intValue();
                CoroutineUtils.dispatch((Slot) this.handler, (Slot) this.firstArg, (Slot) this.secondArg, (Layout) this.thirdArg, this.startTime, this.timeout, defaultComposer, Animator.keyOf(1));
                return ym3.a;
        }
    }
}
