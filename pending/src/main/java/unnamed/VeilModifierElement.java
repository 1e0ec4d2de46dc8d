/*
 * Describes a modifier by five values and turns them into a VeilModifierNode. create builds a new
 * node and update rewrites an existing one; both copy the animation, enter, exit and transform
 * state. transition takes part only in equality, hashing and toString. equals and hashCode cover
 * the same five values, so an element whose values are unchanged matches the previous one.
 */
package unnamed;

final class VeilModifierElement extends ModifierNodeElement {
    public Modifier2 transition;
    public VeilAnimation veilAnimation;
    public VeilEnter enter;
    public VeilExit exit;
    public MutableTransformState mutableTransformState;

    public VeilModifierElement() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof VeilModifierElement) {
            VeilModifierElement other = (VeilModifierElement) obj;
            // Equality needs the same class, and all five fields must pass Intrinsics.o pairwise.
            return Intrinsics.o(this.transition, other.transition) && Intrinsics.o(this.veilAnimation, other.veilAnimation) && Intrinsics.o(this.enter, other.enter) && Intrinsics.o(this.exit, other.exit) && Intrinsics.o(this.mutableTransformState, other.mutableTransformState);
        }
        return false;
    }

    @Override
    public final ModifierNode create() {
        VeilAnimation animation = this.veilAnimation;
        VeilEnter enter = this.enter;
        VeilExit exit = this.exit;
        MutableTransformState transformState = this.mutableTransformState;
        VeilModifierNode node = new VeilModifierNode();
        node.Y = animation;
        node.Z = enter;
        node.a0 = exit;
        node.b0 = transformState;
        return node;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        VeilModifierNode node = (VeilModifierNode) modifierNode;
        // getClass fails fast with NullPointerException if no node is passed.
        node.getClass();
        node.Y = this.veilAnimation;
        node.Z = this.enter;
        node.a0 = this.exit;
        node.b0 = this.mutableTransformState;
    }

    @Override
    public final int hashCode() {
        // Folds the five values with the usual multiply-by-31 chain, using enter.a and exit.a
        // rather than the enter and exit objects. Every field must be non-null or this throws
        // NullPointerException.
        return this.mutableTransformState.hashCode() + ((this.exit.a.hashCode() + ((this.enter.a.hashCode() + ((this.veilAnimation.hashCode() + (this.transition.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        Modifier2 transition = this.transition;
        VeilAnimation animation = this.veilAnimation;
        VeilEnter enter = this.enter;
        VeilExit exit = this.exit;
        MutableTransformState transformState = this.mutableTransformState;
        StringBuilder sb = new StringBuilder("VeilModifierElement(transition=");
        sb.append(transition);
        sb.append(", veilAnimation=");
        sb.append(animation);
        sb.append(", enter=");
        sb.append(enter);
        sb.append(", exit=");
        sb.append(exit);
        sb.append(", mutableTransformState=");
        sb.append(transformState);
        sb.append(')');
        return sb.toString();
    }
}
