/*
 * Stand-in for Compose ui: the renamed name of the window's motion duration scale (the factor its
 * animations' durations are multiplied by), y being that factor.
 */
package unnamed;

public final class qv1 {
    public float y = 1f;
}
