/*
 * DefaultValueFactory is an R8-merged class of the defaults that composition locals are made with;
 * this file, part of the Compose stand-in, holds kind 18, material3's LocalTypography default: the
 * baseline type scale (see Typography).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultValueFactory implements Function0<Object> {
    public final byte kind;

    public DefaultValueFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 18:
                return Typography.baseline();
            default:
                // No caller in the tree builds another kind.
                throw new IllegalStateException("DefaultValueFactory kind " + kind);
        }
    }
}
