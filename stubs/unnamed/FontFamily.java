/*
 * Stand-in for Compose text's FontFamily: a generic family named as Compose names them
 * ("sans-serif", "monospace"). Nothing is drawn, so it is kept only to be compared and printed.
 */
package unnamed;

public final class FontFamily {
    public static final FontFamily SansSerif = new FontFamily("sans-serif");
    public static final FontFamily Monospace = new FontFamily("monospace");

    public final String name;

    private FontFamily(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "FontFamily(" + name + ")";
    }
}
