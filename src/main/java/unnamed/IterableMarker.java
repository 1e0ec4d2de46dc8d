/*
 * One of the names the code gives kotlin.jvm.internal.markers.KMappedMarker, the mark of a Kotlin
 * read-only collection type seen from Java (SimpleEntry is a read-only Map.Entry); it adds nothing.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface IterableMarker extends KMappedMarker {
}
