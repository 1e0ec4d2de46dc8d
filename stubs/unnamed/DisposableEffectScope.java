/*
 * Part of the Compose runtime stand-in: the receiver of a DisposableEffect's effect, which returns
 * a DisposableEffectResult to be disposed when the effect leaves. See Effects.
 */
package unnamed;

public final class DisposableEffectScope implements DisposableScope {
    public static final DisposableEffectScope INSTANCE = new DisposableEffectScope();

    private DisposableEffectScope() {
    }
}
