/*
 * Trailing content of the account screen's rows. Kind 4 is the homeserver row's: a copy icon, since
 * a click on the row copies the homeserver's address. It is a composable body taking the composer
 * and the changed flags.
 */
package unnamed;

import kotlin.Unit;

public final class HomeserverTrailingLambda implements my0 {
    public final byte kind;
    public AccountInfo account;

    public HomeserverTrailingLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            IconItem.icon(MaterialIcons.contentCopy(), account.homeserver, null, 0L, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
