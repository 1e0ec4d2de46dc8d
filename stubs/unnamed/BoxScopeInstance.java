/*
 * Stand-in for Compose foundation's BoxScopeInstance: the scope a Box gives its content, whose
 * align places a child in the box. The screens give it the names BoxScopeImpl and ep, which extend
 * this; the one instance is made as the last of them. It is a DensityConstraintsScope, the name a
 * box's content takes its scope by in the room screen's floating button.
 */
package unnamed;

public class BoxScopeInstance implements DensityConstraintsScope {
    public static final ep INSTANCE = new ep();

    BoxScopeInstance() {
    }

    public Modifier2 align(Modifier modifier, Object alignment) {
        return modifier.then(new AlignElement(alignment));
    }
}
