/*
 * What a reset of the app lock does, by the device's own screen lock: with none set the reset
 * goes ahead at once, with one set and a usable activity the user confirms with it first, and
 * without a usable activity the reset waits for the next one.
 */
package unnamed;

public enum ResetState {
    RESET_NOW,
    ASK_SCREEN_LOCK,
    WAIT
}
