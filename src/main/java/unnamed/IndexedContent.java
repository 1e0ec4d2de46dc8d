/*
 * Composable lambdas of no parameter that R8 merged into one class, by kind. target is what the
 * lambda captured:
 * 21: the tabs of the media gallery's tab row (LambdaDispatcher kind 25; target: the selected tab,
 *     a RetryCounter): the photos and videos tab (0) and the files tab (1), each checked while it
 *     is the selected one, a click selecting it. The gallery's list (ChatDetailsComposable) shows
 *     the groups of the selected tab.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndexedContent implements Function2<Object, Object, Object> {
    public final byte kind;
    public Object target;

    public IndexedContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (kind) {
            case 21: {
                RetryCounter selected = (RetryCounter) target;
                Composer2 c = (Composer2) first;
                int flags = (Integer) second;
                if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    int current = selected.getIntValue();
                    Tabs.tab(current == 0, () -> {
                        selected.setIntValue(0);
                        return Unit.INSTANCE;
                    }, MaterialIcons.image(), null, c);
                    Tabs.tab(current == 1, () -> {
                        selected.setIntValue(1);
                        return Unit.INSTANCE;
                    }, FlowOps.fileIcon(), null, c);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                Logger.failNoBranch();
                return null;
        }
    }
}
