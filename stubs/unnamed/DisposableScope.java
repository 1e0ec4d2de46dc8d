/*
 * Part of the Compose runtime stand-in: the name a DisposableEffect's effect gives its receiver
 * (DisposableEffectScope, which is it).
 */
package unnamed;

public interface DisposableScope {
}
