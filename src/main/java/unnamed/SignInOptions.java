/*
 * What the chosen server offers for signing in, as the sign-in form shows it: oidc when it signs
 * you in through its own website (OAuth), with oidcAlternative when that website can also create
 * an account; password and sso for the older password form and single sign-on. serverName is the
 * server the form signs in to, shown in its header and in the username hint.
 */
package unnamed;

public final class SignInOptions {
    public final String serverName;
    public final boolean oidc;
    public final boolean oidcAlternative;
    public final boolean password;
    public final boolean sso;

    public SignInOptions(String serverName, boolean oidc, boolean oidcAlternative, boolean password, boolean sso) {
        this.serverName = serverName;
        this.oidc = oidc;
        this.oidcAlternative = oidcAlternative;
        this.password = password;
        this.sso = sso;
    }
}
