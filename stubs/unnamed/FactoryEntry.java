/*
 * Stand-in for the supplier Coil's ComponentRegistry.Builder.add(factory, type) keeps, one class
 * with a kind byte as the shrunk code makes it: kind 19 gives the fetcher factory first with the
 * data type it takes (second).
 */
package unnamed;

import java.util.Collections;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class FactoryEntry implements Function0<Object> {
    public final byte kind;
    public Object first;
    public Object second;

    public FactoryEntry(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Collections.singletonList(new Pair(first, second));
    }
}
