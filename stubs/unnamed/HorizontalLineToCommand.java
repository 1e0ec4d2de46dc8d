/*
 * Stand-in for Compose graphics: one of the names the screens give the path command that draws a
 * line dx along the x axis from the current point (RelativeHorizontalTo), as the attachment chips'
 * bar chart icon writes it into its node lists.
 */
package unnamed;

public final class HorizontalLineToCommand extends RelativeHorizontalTo {
    public HorizontalLineToCommand(float dx) {
        super(dx);
    }
}
