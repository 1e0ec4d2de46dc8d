/*
 * Stand-in for the Compose runtime: the type and the holder of Composer.Empty, under every name the
 * screens read it by. See EmptyMarker.
 */
package unnamed;

public interface Empty {
    EmptyMarker instance = EmptyMarker.EMPTY;
    EmptyMarker INSTANCE = EmptyMarker.EMPTY;
    EmptyMarker EMPTY = EmptyMarker.EMPTY;
    EmptyMarker a = EmptyMarker.EMPTY;
    EmptyMarker sentinel = EmptyMarker.EMPTY;
    EmptyMarker SENTINEL = EmptyMarker.EMPTY;
    EmptyMarker value = EmptyMarker.EMPTY;
    EmptyMarker VALUE = EmptyMarker.EMPTY;
    EmptyMarker marker = EmptyMarker.EMPTY;
    EmptyMarker MARKER = EmptyMarker.EMPTY;
}
