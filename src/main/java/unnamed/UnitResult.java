/*
 * One of the names the code gives kotlin.Unit's holder: its field holds Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class UnitResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitResult() {
    }
}
