/*
 * The DisposableEffect of ChatTabs.overlayHost (kind 10): nothing happens while the host is in the
 * composition; when it leaves, what its holder kept is let go, so nothing shown over the screen
 * outlives it.
 */
package unnamed;

public final class DisposeLambda implements UnaryAction {
    public final byte kind;
    public HostHolder host;

    public DisposeLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        HostHolder owner = host;
        return (DisposableEffectResult) () -> owner.holder.value = null;
    }
}
