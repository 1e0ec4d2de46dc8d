/*
 * One of the names the code gives the call screen's states (see CallState): IDLE is CallIdle.
 */
package unnamed;

public final class CallStatus {
    public static final CallState IDLE = CallIdle.INSTANCE;

    private CallStatus() {
    }
}
