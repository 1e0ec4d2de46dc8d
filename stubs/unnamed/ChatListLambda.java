/*
 * Stand-in for the lazy lists of Coil's ComponentRegistry, which the shrunk code builds by kind:
 * kind 0 gives the fetcher factories (with the data type each takes), kind 1 the decoder
 * factories, each made by running the suppliers the registry was built with (its fourth and fifth
 * lists) once; the suppliers are dropped afterwards.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ChatListLambda implements Function0<Object> {
    public final byte kind;
    public ChatListState owner;

    public ChatListLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ChatListState registry = this.owner;
        List suppliers = kind == 0 ? registry.pendingMessages : registry.drafts;
        ArrayList made = new ArrayList();
        for (Object supplier : suppliers) {
            made.addAll((List) ((Function0) supplier).invoke());
        }
        if (kind == 0) {
            registry.pendingMessages = CollectionsKt.emptyList();
        } else {
            registry.drafts = CollectionsKt.emptyList();
        }
        return made;
    }
}
