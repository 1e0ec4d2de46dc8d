/*
 * One of the names the code gives kotlin.Unit's holder: both of its fields hold Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
    public static final Unit instance = Unit.INSTANCE;

    private UnitValue() {
    }
}
