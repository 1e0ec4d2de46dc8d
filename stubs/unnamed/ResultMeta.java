/*
 * Stand-in for Coil's Image as the memory cache reads it: its size in pixels and whether
 * it may be shared between targets (LoadedImage is one).
 */
package unnamed;

public interface ResultMeta {
    int getWidth();

    int getHeight();

    boolean isShareable();

    // ChatSettingsLambda kind 3's, which R8 kept under this name: ENTRIES, which it reads and leaves
    // unused (the initialisation of the holder R8 left in place), and normalize, the typed text as
    // it is compared with the one in progress: without the spaces around it, in lower case.
    java.util.List ENTRIES = kotlin.collections.CollectionsKt.emptyList();

    static String normalize(String text) {
        return text.trim().toLowerCase(java.util.Locale.ROOT);
    }
}
