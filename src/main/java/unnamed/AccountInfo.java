/*
 * The signed-in account as the account screen shows it: the user ID its profile row opens, and the
 * homeserver's address shown in the homeserver row.
 */
package unnamed;

public final class AccountInfo {
    public final String userId;
    public final String homeserver;

    public AccountInfo(String userId, String homeserver) {
        this.userId = userId;
        this.homeserver = homeserver;
    }
}
