/*
 * The homeserver a new room is made on, which the new-room form shows after the address field so
 * the user sees the whole address (#address:server).
 */
package unnamed;

public final class ir1 {
    public String serverName;
}
