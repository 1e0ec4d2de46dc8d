/*
 * Stand-in for Compose: a holder of the clickable modifier (see ClickableElement) and of
 * materializeModifier (see MotionUtils), and of the room details' two header button icons.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static Modifier2 clickable(Modifier modifier, boolean enabled, Object onClickLabel, Object role, Function0 onClick,
            int defaults) {
        return ClickableElement.clickable(modifier, enabled, onClickLabel, role, onClick, defaults);
    }

    public static Modifier2 materialize(Composer composer, Modifier modifier) {
        return (Modifier2) modifier;
    }

    public static Modifier2 materializeModifier(Composer composer, Modifier modifier) {
        return (Modifier2) modifier;
    }

    /** The icons of the room details' two header buttons: invite people, and share the room. */
    public static final ComposableContent primaryActionIcon = new ComposableContent(-1462960386, false,
            (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
                IconItem.icon(MaterialIcons.personAdd(), null, Dimens.instance, 0L, (Composer) composer, 48, 4);
                return kotlin.Unit.INSTANCE;
            });
    public static final ComposableContent secondaryActionIcon = new ComposableContent(-1462960385, false,
            (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
                IconItem.icon(MaterialIcons.share(), null, Dimens.instance, 0L, (Composer) composer, 48, 4);
                return kotlin.Unit.INSTANCE;
            });
}
