/*
 * Part of the Compose stand-in: a text field's state (LegacyTextFieldState) under its renamed
 * name. isExpanded is whether the field has focus, isChecked reads it. The field's layout (see
 * TextLayoutHolder) and its last layout result move together: setting the layout lays the text out
 * anew, releasing it (null) drops the result. inputSession is the input session the field has open
 * while it has focus (see sv3.openRow), null otherwise.
 */
package unnamed;

public final class oi1 implements TextLayoutHolder {
    public final SnapshotState isExpanded = new SnapshotState(false);
    public TextInputSession inputSession;
    private TextDelegate layout;
    private og3 layoutResult;

    public boolean isChecked() {
        return (Boolean) isExpanded.getValue();
    }

    public og3 getLayoutResult() {
        return layoutResult;
    }

    @Override
    public TextDelegate getLayout() {
        return layout;
    }

    @Override
    public void setLayout(TextDelegate layout) {
        this.layout = layout;
        layoutResult = layout != null ? new og3(layout.layout()) : null;
    }
}
