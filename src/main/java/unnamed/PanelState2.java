/*
 * A PanelBase subtype that adds settings plus loading and saved flags.
 */
package unnamed;

public final class PanelState2 extends PanelBase {
    public PanelSettings settings;
    public boolean isLoading;
    public boolean isSaved;
}
