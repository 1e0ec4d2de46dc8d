/*
 * Function reference to ValueHandler.emit with three arguments. invoke treats the first argument
 * as the receiver and calls its apply with the value and the continuation, returning apply's
 * result unchanged.
 */
package unnamed;

public final class EmitReference extends FunctionReferenceBase implements TernaryFunction {
    public static final EmitReference INSTANCE = new EmitReference(3, ValueHandler.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    public EmitReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ((ValueHandler) obj).apply(obj2, (SuspendContinuation) obj3);
    }
}
