/*
 * What kind of output an AudioOutput is, for the picker's icon: the phone's earpiece or speaker, a
 * Bluetooth, wired or USB headset, or something else.
 */
package unnamed;

public enum AudioKind {
    EARPIECE,
    SPEAKER,
    BLUETOOTH,
    WIRED,
    USB,
    OTHER
}
