/*
 * Stand-in for the Compose runtime: one of the names the screens give the Composer. It adds
 * nothing; see Composer.
 */
package unnamed;

public class Composer2 extends Composer {
    Composer2(Composition composition) {
        super(composition);
    }
}
