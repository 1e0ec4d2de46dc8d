/*
 * Supplies a content style around composable content, chosen by variant. Variant 0 wraps handler
 * and data in a PaddedSlot and provides the typography label style with key. Every other variant
 * passes key, data as a TextStyleSpec, and handler straight to SuspendRunner.provideContentStyle.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ActionEffect implements SuspendFunction2 {
    public Object data;
    public ComposableFunction handler;
    public long key;
    public final byte variant;

    public ActionEffect(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer2 composer2 = (Composer2) obj;
                int intValue = ((Number) obj2).intValue();
                // (intValue & 3) != 2 is false only when the low two bits are exactly 2, as in
                // flags 2 or 6. Bit 0 is passed separately, and when the call declines nothing is
                // emitted.
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    long key = this.key;
                    TextStyleSpec style = ((TextStyles) composer2.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).labelStyle;
                    LayoutValues values = (LayoutValues) this.data;
                    ComposableFunction handler = this.handler;
                    // The slot is built anew on each pass and handed to rememberLambda under a
                    // fixed key; data must be a LayoutValues here.
                    PaddedSlot slot = new PaddedSlot((byte) 1);
                    slot.values = values;
                    slot.content = handler;
                    VarHandle.storeStoreFence();
                    ChannelFactoryKt.provideStyle(key, style, ComposeSupport.rememberLambda(417635459, slot, composer2), composer2, 384);
                } else {
                    composer2.skipToGroupEnd();
                }
                return VoidValue.instance;
            }
            default: {
                Composer2 composer22 = (Composer2) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer22.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Here data must hold a TextStyleSpec and handler a ContentLambda, or the
                    // casts fail.
                    SuspendRunner.provideContentStyle(this.key, (TextStyleSpec) this.data, (ContentLambda) this.handler, composer22, 0);
                } else {
                    composer22.skipToGroupEnd();
                }
                return VoidValue.instance;
            }
        }
    }
}
