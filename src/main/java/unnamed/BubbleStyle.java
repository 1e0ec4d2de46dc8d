/*
 * How chat bubbles are drawn. The "settings" prefs keep the entry's index under "bubble_style";
 * ChatCtrlApp reads it back through entries, falling back to MODERN for an index outside them. The
 * settings row shows displayName with the label that labelRes names. The bubbles preview row takes a
 * style as a BubbleType, and the room screen provides it to its bubbles as a ComposerMode.
 */
package unnamed;

import com.raldevex.chatctrl.R;

import java.util.Locale;

public enum BubbleStyle implements BubbleType, ComposerMode {
    MODERN(R.string.bubble_style_modern),
    CLASSIC(R.string.bubble_style_classic);

    /** The entries in ordinal order, as the "bubble_style" index counts them. */
    public static final EnumEntriesList entries;

    static {
        EnumEntriesList list = new EnumEntriesList();
        list.entries = values();
        entries = list;
    }

    /** The string resource that says what the style looks like. */
    public final int labelRes;

    BubbleStyle(int labelRes) {
        this.labelRes = labelRes;
    }

    /** The entry's name as a word: MODERN shows as "Modern". */
    public String displayName() {
        String name = name().toLowerCase(Locale.ROOT);
        return Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }
}
