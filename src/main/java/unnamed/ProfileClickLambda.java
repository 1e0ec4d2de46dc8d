/*
 * Click actions that open a profile. Kind 2 is the account screen's profile row: it navigates to
 * the signed-in user's own profile page (the user/{userId} route) through navigate.
 */
package unnamed;

import kotlin.Unit;

public final class ProfileClickLambda implements wx0 {
    public final byte kind;
    public yx0 navigate;
    public AccountInfo account;

    public ProfileClickLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        navigate.invoke(account.userId);
        return Unit.INSTANCE;
    }
}
