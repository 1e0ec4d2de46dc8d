/*
 * Stand-in for the Compose runtime: one of the names the screens give a ProvidedValue.
 */
package unnamed;

public interface rh2 {
}
