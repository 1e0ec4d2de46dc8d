/*
 * One of the names the code gives kotlin.Unit's holder: its field holds Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class VoidValue {
    public static final Unit instance = Unit.INSTANCE;

    private VoidValue() {
    }
}
