/*
 * Stand-in for Compose foundation: Modifier.padding(horizontal, vertical) under the name the
 * directory rows call it by. See PaddingElement.
 */
package unnamed;

public final class ModifierChains {
    private ModifierChains() {
    }

    public static Modifier2 padding(Modifier modifier, float horizontal, float vertical) {
        return PaddingElement.symmetric(modifier, horizontal, vertical);
    }
}
