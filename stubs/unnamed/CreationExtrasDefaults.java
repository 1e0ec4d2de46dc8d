/*
 * Stand-in for androidx.lifecycle: CreationExtras.Empty under the name the gallery reads it by.
 */
package unnamed;

public final class CreationExtrasDefaults {
    public static final CreationExtras EMPTY = CreationExtras.EMPTY;

    private CreationExtrasDefaults() {
    }
}
