/*
 * A composable slot that shows an error message in the theme's error colour, under a text field as
 * its supporting text. Kind 19, the only one the tree builds, is the recovery-key form's "That key
 * didn't work" line (ComposableContentLambda kind 0); the caller fills text before it fences and
 * remembers the lambda.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public String text;

    public ErrorLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            long error = ((ColorScheme) composer.consume(PaletteKeys.LOCAL)).error;
            TextComposable.text(text, null, error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
