/*
 * The location picker's composable blocks, chosen by kind, each on the picker's dismiss action
 * (content) and its send (onAction). Kind 1 is the full-screen dialog's content
 * (MapScreens.showMapSheet): the picker itself, MapScreens.showMapWithCard. Kinds 0 and 2 rerun
 * showMapWithCard and showMapSheet when their scope is invalidated.
 */
package unnamed;

import kotlin.Unit;

public final class MapActionCallback implements BinaryFunction {
    public ComposeAction content;
    public yx0 onAction;
    public final byte kind;

    public MapActionCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer = (Composer2) obj;
        switch (kind) {
            case 0:
                MapScreens.showMapWithCard(content, onAction, composer, Animator.changedFlags(1));
                return Unit.INSTANCE;
            case 1: {
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    MapScreens.showMapWithCard(content, onAction, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                MapScreens.showMapSheet(content, onAction, composer, Animator.changedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
