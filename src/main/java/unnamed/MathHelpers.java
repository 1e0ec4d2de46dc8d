/*
 * The name the code gives kotlin.math's MathKt, the owner of min that IntMinReference names in its
 * description. Nothing calls a member of it, so it declares none.
 */
package unnamed;

public final class MathHelpers {
    private MathHelpers() {
    }
}
