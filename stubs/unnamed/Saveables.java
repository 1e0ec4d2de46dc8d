/*
 * Stand-in for Compose runtime-saveable's rememberSaveable: a value remembered at this place, made
 * by init on the first pass and made again when one of the inputs changes. In Compose the value also
 * goes through its Saver into the activity's saved instance state and comes back from it when the
 * activity is made again; the host here (ComposeHost) keeps no saved instance state for a
 * composition, so the saver is not run and the value lives as long as the composition, as a
 * remembered one does.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Saveables {
    private Saveables() {
    }

    public static Object rememberSaveable(Object[] inputs, ContextResult saver, Function0 init, Composer composer) {
        boolean changed = false;
        for (Object input : inputs) {
            changed |= composer.changed(input);
        }
        Object remembered = composer.rememberedValue();
        if (changed || remembered == EmptyMarker.EMPTY) {
            remembered = init.invoke();
            composer.updateRememberedValue(remembered);
        }
        return remembered;
    }
}
