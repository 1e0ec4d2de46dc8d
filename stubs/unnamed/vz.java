/*
 * Stand-in for the Compose runtime: the other renamed name of the Composer, and the last of its
 * names, so the Composition makes its composer of this class and a cast to any of the names holds.
 * It adds nothing; see Composer.
 */
package unnamed;

public final class vz extends vz0 {
    vz(Composition composition) {
        super(composition);
    }
}
