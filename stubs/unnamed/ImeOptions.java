/*
 * Part of the Compose stand-in: the options a text field opens its input session with
 * (ImeOptions): singleLine keeps the field's text on one line. DEFAULT is a field of many lines.
 */
package unnamed;

public final class ImeOptions implements ListState {
    public static final ImeOptions DEFAULT = new ImeOptions(false);

    public final boolean singleLine;

    public ImeOptions(boolean singleLine) {
        this.singleLine = singleLine;
    }
}
