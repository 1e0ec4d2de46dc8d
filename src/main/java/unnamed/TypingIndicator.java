/*
 * Who is typing in the room, as the room screen's composer shows it over its input: names holds the
 * display names of the members typing now (an empty list while nobody does). The header of the room
 * reads the same state.
 */
package unnamed;

public final class TypingIndicator {
    public final gy1 names;

    public TypingIndicator(gy1 names) {
        this.names = names;
    }
}
