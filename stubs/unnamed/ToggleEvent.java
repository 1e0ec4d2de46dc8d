/*
 * Part of the Compose stand-in: a focus change as a focus listener gets it (FocusState):
 * isChecked is whether the element now has focus.
 */
package unnamed;

public interface ToggleEvent {
    boolean isChecked();
}
