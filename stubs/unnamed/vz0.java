/*
 * Stand-in for the Compose runtime: the renamed name of the Composer. It adds nothing; see
 * Composer.
 */
package unnamed;

public class vz0 extends BookmarksApi21Impl {
    vz0(Composition composition) {
        super(composition);
    }
}
