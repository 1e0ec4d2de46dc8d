/*
 * Stand-in for Compose foundation's clickable modifier element: records on its node the action a
 * click runs and whether clicking is enabled, so the screen reader can click the node.
 */
package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class ClickableElement implements Modifier.Element, NodeRecorder {
    private final boolean enabled;
    private final Function0 onClick;

    public ClickableElement(boolean enabled, Function0 onClick) {
        this.enabled = enabled;
        this.onClick = onClick;
    }

    /**
     * modifier.clickable(enabled, onClickLabel, role, onClick) with the defaults mask the callers
     * pass: bit 0 set means enabled was left to its default, true. The label and role only
     * describe the click to accessibility services, which this stand-in has none of.
     */
    public static Modifier2 clickable(Modifier modifier, boolean enabled, Object onClickLabel, Object role,
            Function0 onClick, int defaults) {
        return modifier.then(new ClickableElement((defaults & 1) != 0 || enabled, onClick));
    }

    @Override
    public void record(LayoutNode node) {
        node.recordClick(onClick, enabled);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClickableElement && enabled == ((ClickableElement) other).enabled
                && onClick == ((ClickableElement) other).onClick;
    }

    @Override
    public int hashCode() {
        return Objects.hash(enabled, System.identityHashCode(onClick));
    }

    @Override
    public String toString() {
        return "clickable(enabled=" + enabled + ")";
    }
}
