/*
 * Stand-in for Compose: the renamed name of a Shape, the last of its names. See Shape.
 */
package unnamed;

public final class q52 extends CardShape implements ir2, ColorToken {
    q52(float cornerRadius) {
        super(cornerRadius);
    }
}
