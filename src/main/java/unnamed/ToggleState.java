/*
 * A switch's state as its change callback updates it.
 */
package unnamed;

public interface ToggleState {
    void setChecked(boolean checked);
}
