/*
 * The graph's argument setups (the navArgument lambdas of the room, user and verify routes), chosen
 * by kind. A room id is a plain string; the room a profile was opened from, the user to verify and
 * the event a room opens at may be left out (null); a verification starts only when start is true.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArgumentSetup implements Function1 {
    public final byte kind;

    public ArgumentSetup(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        NavArgumentBuilder argument = (NavArgumentBuilder) arg;
        switch (kind) {
            case 3:
                // roomId
                argument.type = NavType.StringType;
                break;
            case 4:
                // start
                argument.type = NavType.BoolType;
                argument.setDefaultValue(Boolean.FALSE);
                break;
            default:
                // 1 room, 2 user, 5 focus
                argument.type = NavType.StringType;
                argument.nullable = true;
                argument.setDefaultValue(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
