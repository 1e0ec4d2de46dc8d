/*
 * Handles a value for the owner chosen by kind. Kind 0 stores the value in a ListenerRegistry. Any
 * other kind sends it to every listener of every member in a ListenerGroup.
 */
package unnamed;

import java.util.HashSet;
import java.util.List;

public final class EventDispatcher extends ValueListener {

    public Object owner;
    public final byte kind;

    public EventDispatcher(byte b) {
        this.kind = b;
    }

    @Override
    public final void onValue(int elementPosition, EventValue eventValue) {
        Object obj;
        switch (this.kind) {
            case 0:
                ListenerRegistry registry = (ListenerRegistry) this.owner;
                obj = registry.lock;
                synchronized (obj) {
                    // Values arriving after the registry is closed are dropped. Storing and
                    // notifying happen under one lock, so they happen as one step.
                    if (!registry.closed) {
                        // A later value with the same key replaces the earlier one.
                        registry.values.put(eventValue.key(), new StoredValue(eventValue));
                        registry.notifyChanged();
                    }
                }
                return;
            default:
                // Members are held in a HashSet, so they are visited in no fixed order.
                for (MemberNode member : (HashSet<MemberNode>) ((ListenerGroup) this.owner).members) {
                    ListenSpec spec = member.spec;
                    for (ValueListener listener : (List<ValueListener>) spec.dispatcher.listeners) {
                        // Each listener gets the value wrapped in a new ForwardedValue with the
                        // dispatcher's origin and -1L.
                        listener.onValue(elementPosition, new ForwardedValue(eventValue, spec.dispatcher.origin, -1L));
                    }
                }
                return;
        }
    }
}
