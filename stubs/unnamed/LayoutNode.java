/*
 * Stand-in for Compose UI's LayoutNode: here a record of what one node of the screen shows and what
 * a user can do with it, instead of something measured and drawn. The screens make layout nodes
 * through createNode and fill them with the ComposeUiNode setters (measure policy, locals, key
 * hash, modifier). Composables that show something record it on their own node, opened with
 * Composer.startLeaf(kind) and closed with Composer.endNode():
 *
 *     LayoutNode node = composer.startLeaf("Text");
 *     node.text = text;
 *     node.setModifier(modifier);
 *     composer.endNode();
 *
 * A Button records kind "Button", its onClick and enabled, and emits its content (the label's Text)
 * inside before endNode; a Switch or Checkbox records checked and onToggle; a TextField records
 * text, label (or placeholder) and onValueChange, which takes the whole new text as a String; a
 * list item or a Row/Column/Box is a plain layout node whose kind comes from its measure policy
 * (its toString) and whose children are what it emits. Modifier elements that are NodeRecorders
 * (clickable, toggleable, semantics...) add their part when the modifier is set. The Composition
 * hangs the nodes into a tree after each pass and reads them for dump and the user actions.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LayoutNode extends TreeNode {
    /** What the node is ("Text", "Button", "Column", ...), shown first in a dump. */
    public String kind;
    /** The text it shows, or a field's current content. */
    public String text;
    /** A field's label or placeholder, or another caption that names the node. */
    public String label;
    /** What a screen reader would say for it, from its semantics. */
    public String contentDescription;
    /**
     * The name of the vector an Icon node draws ("Outlined.PersonAdd"): what a person sees of an
     * icon that has no description, so a dump shows it and a user action can point at it.
     */
    public String icon;
    /** The picture an image node shows (a Bitmap), for a caller that looks at the screen. */
    public Object image;
    /** A switch's or checkbox's state; null for nodes that are not toggles. */
    public Boolean checked;
    public boolean enabled = true;
    /** A Function0 run when the node is clicked. */
    public Function0 onClick;
    /** A Function1 given the new checked state as a Boolean. */
    public Function1 onToggle;
    /** A Function1 given a field's whole new text as a String. */
    public Function1 onValueChange;

    public Object measurePolicy;
    public Modifier modifier;
    public int compositeKeyHash;
    /**
     * The locals resolved where the node is, and what the node reads from them (see ComposeLambda's
     * locals setter): its density, constraints and view configuration. Its modifier nodes are
     * nodeChain; a root node shown in an Android View holds it as view.
     */
    public ModifierProvider provider;
    public NodeDensity density;
    public Constraints constraints;
    public NodeConfiguration configuration;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public final NodeChain nodeChain = new NodeChain();
    public android.view.View view;

    // The part of the record that the modifier gave, dropped when another modifier is set.
    private Function0 modifierClick;
    private Function1 modifierToggle;
    private Boolean modifierChecked;
    private String modifierDescription;
    private boolean modifierDisabled;

    /** Set by the Composition after each pass. */
    LayoutNode parent;
    final List<LayoutNode> children = new ArrayList<>();

    public LayoutNode getParent() {
        return parent;
    }

    public LayoutNode parent() {
        return parent;
    }

    public void setDensity(NodeDensity value) {
        density = value;
    }

    public void setConfiguration(NodeConfiguration value) {
        configuration = value;
    }

    public void setLayoutDirection(LayoutDirection value) {
        layoutDirection = value;
    }

    // Nothing is measured, placed or drawn in the stand-in, so when the node's constraints change
    // there is no measurement, placement or layer to redo, here or in its parent.
    public void invalidateMeasurements() {
    }

    public void onParentChanged() {
    }

    public void invalidateLayers() {
    }

    public List<LayoutNode> getChildren() {
        return children;
    }

    public void setMeasurePolicy(Object policy) {
        measurePolicy = policy;
    }

    /** Records the modifier and lets every NodeRecorder element in its chain add its part. */
    public void setModifier(NodeModifier value) {
        modifier = (Modifier) value;
        modifierClick = null;
        modifierToggle = null;
        modifierChecked = null;
        modifierDescription = null;
        modifierDisabled = false;
        if (value != null) {
            modifier.foldIn(new RecordElement(), this);
        }
    }

    /** Called by NodeRecorder elements while a modifier is set. */
    public void recordClick(Function0 action, boolean clickEnabled) {
        modifierClick = action;
        modifierDisabled |= !clickEnabled;
    }

    public void recordToggle(boolean state, Function1 action, boolean toggleEnabled) {
        modifierChecked = state;
        modifierToggle = action;
        modifierDisabled |= !toggleEnabled;
    }

    public void recordDescription(String description) {
        modifierDescription = description;
    }

    public Function0 clickAction() {
        return onClick != null ? onClick : modifierClick;
    }

    public Function1 toggleAction() {
        return onToggle != null ? onToggle : modifierToggle;
    }

    public Boolean checkedState() {
        return checked != null ? checked : modifierChecked;
    }

    public String description() {
        return contentDescription != null ? contentDescription : modifierDescription;
    }

    public boolean isEnabled() {
        return enabled && !modifierDisabled;
    }

    /** The node's kind: the composable's, else its measure policy's name. */
    public String kindName() {
        if (kind != null) {
            return kind;
        }
        return measurePolicy != null ? measurePolicy.toString() : "Layout";
    }

    void dump(StringBuilder out, int depth) {
        for (int i = 0; i < depth; i++) {
            out.append("  ");
        }
        out.append(kindName());
        if (text != null) {
            out.append(" \"").append(text).append('"');
        }
        if (label != null) {
            out.append(" [").append(label).append(']');
        }
        String description = description();
        if (description != null) {
            out.append(" (").append(description).append(')');
        } else if (icon != null) {
            out.append(" {").append(icon).append('}');
        }
        Boolean state = checkedState();
        if (state != null) {
            out.append(state ? " on" : " off");
        }
        if (clickAction() != null) {
            out.append(" <click>");
        }
        if (toggleAction() != null) {
            out.append(" <toggle>");
        }
        if (onValueChange != null) {
            out.append(" <type>");
        }
        if (!isEnabled()) {
            out.append(" disabled");
        }
        out.append('\n');
        for (LayoutNode child : children) {
            child.dump(out, depth + 1);
        }
    }

    /** This node or the first below it that shows text as its text, label or description. */
    LayoutNode find(String wanted) {
        if (wanted.equals(text) || wanted.equals(label) || wanted.equals(description()) || wanted.equals(icon)) {
            return this;
        }
        for (LayoutNode child : children) {
            LayoutNode found = child.find(wanted);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Collects, in screen order, the enabled nodes that take the action. */
    void collect(Composition.Action action, List<LayoutNode> out) {
        for (LayoutNode child : children) {
            child.collect(action, out);
        }
        boolean takes;
        switch (action) {
            case CLICK:
                takes = clickAction() != null;
                break;
            case TOGGLE:
                takes = toggleAction() != null;
                break;
            default:
                takes = onValueChange != null;
                break;
        }
        // Inner nodes come first, so the innermost clickable around a text wins.
        if (takes && isEnabled()) {
            out.add(this);
        }
    }

    /**
     * Whether wanted names this node: one of its own texts (or its children's) shows it, or, when
     * it shows none (a bare switch, an empty field without a label), the nearest node around it
     * that shows any, short of a modal sheet, whose texts are its items'; or, taken whole, the name
     * of an icon in it that has no description (an icon-only button).
     */
    boolean labelledBy(String wanted, boolean exact) {
        ArrayList<String> texts = new ArrayList<>();
        texts(texts, false);
        for (LayoutNode around = parent; texts.isEmpty() && around != null && !"ModalBottomSheet".equals(around.kind);
                around = around.parent) {
            around.texts(texts, false);
        }
        // The names of its icons that have no description: only ever meant whole.
        if (exact) {
            texts(texts, true);
        }
        for (String shown : texts) {
            if (exact ? shown.equals(wanted) : shown.contains(wanted)) {
                return true;
            }
        }
        return false;
    }

    /** The texts of this node and those below it, or else the names of their undescribed icons. */
    private void texts(List<String> out, boolean icons) {
        if (icons) {
            if (icon != null && description() == null) {
                out.add(icon);
            }
        } else {
            // An empty field shows nothing: what names it is around it.
            if (text != null && !text.isEmpty()) {
                out.add(text);
            }
            if (label != null) {
                out.add(label);
            }
            String description = description();
            if (description != null) {
                out.add(description);
            }
        }
        for (LayoutNode child : children) {
            child.texts(out, icons);
        }
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        dump(out, 0);
        return out.toString().trim();
    }

    /** Folds over the modifier chain, letting each recording element add its part. */
    private static final class RecordElement implements Fn2 {
        @Override
        public Object invoke(Object node, Object element) {
            if (element instanceof NodeRecorder) {
                ((NodeRecorder) element).record((LayoutNode) node);
            }
            return node;
        }
    }
}
