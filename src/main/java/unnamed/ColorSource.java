/*
 * A colour given each time it is asked for, packed in a long as Compose packs a Color
 * (StateKeyWrapper reads it from a state's current value).
 */
package unnamed;

public interface ColorSource {
    long getValue();
}
