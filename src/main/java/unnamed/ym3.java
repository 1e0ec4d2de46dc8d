/*
 * One of the names the code gives kotlin.Unit's holder: its field holds Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class ym3 {
    public static final Unit a = Unit.INSTANCE;

    private ym3() {
    }
}
