/*
 * Stand-in for the Compose runtime: one of the names the screens give the Composer. It adds
 * nothing; see Composer.
 */
package unnamed;

public class CompositionHandle extends UiComposer {
    CompositionHandle(Composition composition) {
        super(composition);
    }
}
