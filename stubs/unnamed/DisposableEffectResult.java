/*
 * Part of the Compose runtime stand-in: what a DisposableEffect's effect returns; dispose runs when
 * the effect leaves the composition or its key changes. See Effects.
 */
package unnamed;

public interface DisposableEffectResult {
    void dispose();
}
