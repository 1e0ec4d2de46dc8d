/*
 * Describes a haze effect modifier by its state and style. It builds a fully defaulted
 * HazeEffectNode when first attached and pushes new state and style into an existing node on later
 * passes. equals and hashCode look only at state and style, so two elements holding the same pair
 * are interchangeable. create sets every default itself because the node comes from a no-argument
 * constructor.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.collections.EmptyList;

final class HazeEffectNodeElement extends ModifierNodeElement {
    public HazeState state;
    public HazeStyle style;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof HazeEffectNodeElement) {
                HazeEffectNodeElement other = (HazeEffectNodeElement) o;
                // Either field may be null here because areEqual tolerates null, although hashCode
                // below needs style to be non-null.
                if (Intrinsics.areEqual(this.state, other.state) && Intrinsics.areEqual(style, other.style)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final ModifierNode create() {
        HazeState state = this.state;
        HazeStyle style = this.style;
        // getClass throws NullPointerException when style is null, so a node is never created
        // without a style.
        style.getClass();
        HazeEffectNode node = new HazeEffectNode();
        node.state = state;
        node.zIndex = 0;
        HazeEffects.apply(node);
        node.blendMode = BlendModes.defaultMode;
        node.blurStyle = HazeStyle.defaultBlur;
        node.style = style;
        // Two packed NaN floats, i.e. an unspecified value.
        node.unspecifiedSize1 = 9205357640488583168L;
        node.anchors = AnchorMaps.empty;
        node.unspecifiedSize2 = 9205357640488583168L;
        node.unspecifiedSize3 = 9205357640488583168L;
        node.zeroOffset = 0L;
        node.progress = Float.NaN;
        node.elevation = -1.0F;
        node.tint = ColorValue.defaultTint;
        EmptyList tints = node.tintList = EmptyList.INSTANCE;
        node.maskMode = MaskMode.defaultMask;
        node.alpha = 1.0F;
        node.previousTints = tints;
        LazyValue blurSource = new LazyValue(new BlurSource((byte) 2));
        node.blurSource = blurSource;
        NodeHolder holder = new NodeHolder();
        holder.node = node;
        // Orders the holder's back-reference write before the holder is stored on the node, so
        // anyone reading nodeHolder already sees holder.node set.
        VarHandle.storeStoreFence();
        node.nodeHolder = holder;
        node.layoutDirection = LayoutDirections.defaultDirection;
        Checks checker = new Checks((byte) 28);
        VarHandle.storeStoreFence();
        node.checker = checker;
        VarHandle.storeStoreFence();
        return node;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        HazeEffectNode node = (HazeEffectNode) modifierNode;
        node.getClass();
        node.state = state;
        HazeStyle style = this.style;
        style.getClass();
        // onStyleChanged runs only when the style differs, and it sees the old and new style
        // before the field is overwritten.
        if (!Intrinsics.areEqual(node.style, style)) {
            node.onStyleChanged(node.style, style);
            node.style = style;
        }
        // Runs on every update, including when state and style are unchanged, because state is
        // reassigned unconditionally above.
        node.invalidateNode();
    }

    @Override
    public final int hashCode() {
        HazeState state = this.state;
        int i = (state == null ? 0 : state.hashCode()) * 31;
        // Example: state hash 5 and style hash 7 give (7 + 5*31)*31 = 5022; a null state
        // contributes 0, while a null style throws.
        return (style.hashCode() + i) * 31;
    }

    @Override
    public final String toString() {
        HazeState state = this.state;
        HazeStyle style = this.style;
        // block is always printed as null because the element has no such field.
        return "HazeEffectNodeElement(state=" + state + ", style=" + style + ", block=null)";
    }

    public HazeEffectNodeElement() {}
}
