/*
 * The full-screen effects a message can start in a room.
 */
package unnamed;

public enum Effect {
    Confetti,
}
