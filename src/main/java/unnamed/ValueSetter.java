/*
 * Tests the stored flag against the FlagSource argument, writes the outcome into target.value, and
 * returns it boxed as a Boolean.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ValueSetter implements Function1 {
    public ValueHolder2 target;
    public byte flag;

    @Override
    public final Object invoke(Object value) {
        
        ValueHolder2 target = this.target;
        FlagSource source = (FlagSource) value;
        boolean result = source.test(flag);
        target.value = result;
        return result;
    }
}
