/*
 * Kind 12: a click on one invitee of the new-room form takes that invitee off the list, which
 * redraws the form without it.
 */
package unnamed;

import kotlin.Unit;

public final class ListItemLambda implements wx0 {
    public p43 list;
    public String item;
    public final byte kind;

    public ListItemLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        list.remove(item);
        return Unit.INSTANCE;
    }
}
