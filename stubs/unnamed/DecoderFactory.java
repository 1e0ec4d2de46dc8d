/*
 * Stand-in for the supplier Coil's ComponentRegistry.Builder.add(decoderFactory) keeps, one class
 * with a kind byte as the shrunk code makes it: kind 0 gives the decoder factory target.
 */
package unnamed;

import java.util.Collections;

import kotlin.jvm.functions.Function0;

public final class DecoderFactory implements Function0<Object> {
    public final byte kind;
    public Object target;

    public DecoderFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Collections.singletonList(target);
    }
}
