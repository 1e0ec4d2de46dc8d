/*
 * Stand-in for Compose foundation's window-insets padding modifiers (systemBarsPadding,
 * navigationBarsPadding, imePadding, safeContentPadding ...): the space the system's bars and the
 * keyboard would take from the content. The stand-in has no window, so nothing is taken; the
 * element only names the insets it stands for.
 */
package unnamed;

public final class InsetsPadding implements Modifier.Element {
    public final String insets;

    InsetsPadding(String insets) {
        this.insets = insets;
    }

    public static Modifier2 systemBars(Modifier modifier) {
        return modifier.then(new InsetsPadding("systemBars"));
    }

    public static Modifier2 navigationBars(Modifier modifier) {
        return modifier.then(new InsetsPadding("navigationBars"));
    }

    public static Modifier2 ime(Modifier modifier) {
        return modifier.then(new InsetsPadding("ime"));
    }

    public static Modifier2 safeContent(Modifier modifier) {
        return modifier.then(new InsetsPadding("safeContent"));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InsetsPadding && ((InsetsPadding) other).insets.equals(insets);
    }

    @Override
    public int hashCode() {
        return insets.hashCode();
    }

    @Override
    public String toString() {
        return "windowInsetsPadding(" + insets + ")";
    }
}
