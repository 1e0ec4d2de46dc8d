/*
 * Part of the Compose stand-in: one of the names the screens give the options a text field opens
 * its input session with (see ImeOptions, which is it).
 */
package unnamed;

public interface ListState {
}
