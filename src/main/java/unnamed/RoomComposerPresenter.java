/*
 * Adds nothing to OwnerHolder; it only passes the given my0 scope up.
 */
package unnamed;

public final class RoomComposerPresenter extends OwnerHolder {

    public RoomComposerPresenter(my0 scope) {
        super(scope);
    }


}
