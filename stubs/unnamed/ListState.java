/*
 * Part of the Compose stand-in: one of the names the screens give the options a text field opens
 * its input session with (see ImeOptions, which is it). The name also stands for a list's scroll
 * state where a chat list scrolls to a chat it found (LazyListScrollState).
 */
package unnamed;

public interface ListState {
}
