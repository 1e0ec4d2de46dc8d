/*
 * The host that ChatTabs.overlayHost provides to the content under it through
 * GmLayoutHelper.local: holder keeps what is shown over the screen. The overlay host makes it once
 * and empties it when it leaves the composition (DisposeLambda kind 10).
 */
package unnamed;

public final class HostHolder {
    public ValueHolder holder;
}
