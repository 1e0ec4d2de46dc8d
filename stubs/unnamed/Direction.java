/*
 * Part of the Compose stand-in: the direction a text or a popup's layout runs in (a selection
 * anchor's resolved text direction, a popup's layout direction), left to right or right to left.
 * Saved selections keep it by name.
 */
package unnamed;

public enum Direction {
    Ltr,
    Rtl
}
