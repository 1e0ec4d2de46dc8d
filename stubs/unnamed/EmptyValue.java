/*
 * Stand-in for the Compose runtime: one of the names of the type of Composer.Empty. See
 * EmptyMarker.
 */
package unnamed;

public interface EmptyValue {
    EmptyMarker INSTANCE = EmptyMarker.EMPTY;
}
