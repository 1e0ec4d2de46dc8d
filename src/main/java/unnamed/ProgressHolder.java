/*
 * Holds one changeable ProgressState.
 */
package unnamed;

public final class ProgressHolder {
    public ProgressState state;
}
