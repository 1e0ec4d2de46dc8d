/*
 * Shared composable lambdas and combiners selected by kind, with one static instance per kind.
 * Kinds 0 to 7 take a composer and a changed-flags integer and either draw their slot or skip the
 * group. Kind 8 resolves composition locals into a ValueHolder inside a replaceable group, kind 9
 * turns a packed ColorValue into a count or false, and kind 10 merges two ValuePairs. invoke
 * returns Unit for the slots but other values for kinds 8 to 10, so callers must know which kind
 * they hold.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.WeakHashMap;
import kotlin.Unit;

public final class ComposableSlotLambda implements SuspendFunction2 {
    public static final ComposableSlotLambda primaryContent = new ComposableSlotLambda((byte) 0);
    public static final ComposableSlotLambda secondaryContent = new ComposableSlotLambda((byte) 1);
    public static final ComposableSlotLambda emptyContent = new ComposableSlotLambda((byte) 2);
    public static final ComposableSlotLambda emptyHeader = new ComposableSlotLambda((byte) 3);
    public static final ComposableSlotLambda emptyFooter = new ComposableSlotLambda((byte) 4);
    public static final ComposableSlotLambda emptyLeading = new ComposableSlotLambda((byte) 5);
    public static final ComposableSlotLambda emptyTrailing = new ComposableSlotLambda((byte) 6);
    public static final ComposableSlotLambda dialogSlot = new ComposableSlotLambda((byte) 7);
    public static final ComposableSlotLambda rememberSlot = new ComposableSlotLambda((byte) 8);
    public static final ComposableSlotLambda colorSlot = new ComposableSlotLambda((byte) 9);
    public static final ComposableSlotLambda mergeSlot = new ComposableSlotLambda((byte) 10);
    public final byte kind;

    public ComposableSlotLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // fallback is never changed, so the second argument to skippable is simply whether the low
        // two bits of the flags differ from 2.
        boolean fallback = false;
        switch (kind) {
            case 0:
                {
                    Composer2 composer = (Composer2) first;
                    int intValue = ((Number) second).intValue();
                    // Example: flags 3 pass 1 and true, and flags 2 pass 0 and false; when
                    // skippable returns false, the group is skipped instead of drawn.
                    if (composer.skippable(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                        // Kinds 0 and 1 draw the same thing with the same fixed arguments.
                        ComposableSingletons.instance.render(0.0F, 0.0F, 196608, 0L, composer, null, null);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer2 composer = (Composer2) first;
                    int intValue = ((Number) second).intValue();
                    if (composer.skippable(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                        ComposableSingletons.instance.render(0.0F, 0.0F, 196608, 0L, composer, null, null);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer2 composer = (Composer2) first;
                    int intValue = ((Number) second).intValue();
                    // Kinds 2 to 6 draw nothing and only skip the group when skippable returns
                    // false.
                    if (!composer.skippable(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Composer2 composer = (Composer2) first;
                    int intValue = ((Number) second).intValue();
                    if (!composer.skippable(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Composer2 composer = (Composer2) first;
                    int intValue = ((Number) second).intValue();
                    if (!composer.skippable(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    Composer2 composer = (Composer2) first;
                    int intValue = ((Number) second).intValue();
                    if (!composer.skippable(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    Composer2 composer = (Composer2) first;
                    int intValue = ((Number) second).intValue();
                    if (!composer.skippable(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    Composer2 composer = (Composer2) first;
                    int intValue = ((Number) second).intValue();
                    if (composer.skippable(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                        // Kind 7 draws content with a null first argument and zero values.
                        ComposableParts.renderContent(null, 0.0F, 0L, composer, 0, 7);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    Composer2 composer = (Composer2) first;
                    ((Number) second).intValue();
                    // The group opened here is closed by endGroup before returning, keeping the
                    // composer's groups balanced.
                    composer.startReplaceableGroup(-511854661);
                    ComposableSingletons singletons = ComposableSingletons.instance;
                    WeakHashMap cache = ComposeCache.cache;
                    LocalMap locals = CollectionSums.resolve(composer).locals;
                    ValueHolder holder = new ValueHolder();
                    holder.value = locals;
                    holder.flags = 48;
                    VarHandle.storeStoreFence();
                    composer.endGroup(false);
                    return holder;
                }
            case 9:
                {
                    SizeParams params = (SizeParams) first;
                    long packed = ((ColorValue) second).packed;
                    // Returns Boolean.FALSE when packed equals 16 and otherwise the Integer from
                    // toCount, so the result type depends on the input.
                    return packed == 16L ? (Object) Boolean.FALSE : Integer.valueOf(CoroutineLauncher.toCount(packed));
                }
            default:
                {
                    ValuePair left = (ValuePair) first;
                    ValuePair right = (ValuePair) second;
                    String label;
                    // Left wins field by field: its label and binding are kept when non-null and
                    // otherwise right's are used, so right must be non-null whenever left or one
                    // of its fields is null.
                    if (left == null || (label = left.label) == null) {
                        label = right.label;
                    }
                    Binding binding;
                    if (left == null || (binding = left.binding) == null) {
                        binding = right.binding;
                    }
                    // Example: left ("a", null) and right ("b", x) merge to ("a", x).
                    return new ValuePair(label, binding);
                }
        }
    }
}
