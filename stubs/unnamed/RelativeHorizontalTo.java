/*
 * Stand-in for Compose graphics: the path command that draws a line dx along the x axis from the
 * current point (SVG's h), as the screens write it into a path's node list by hand. The screens
 * also name it HorizontalLineToCommand, which extends this.
 */
package unnamed;

public class RelativeHorizontalTo extends PathCommand {
    public final float dx;

    public RelativeHorizontalTo(float dx) {
        super('h', dx);
        this.dx = dx;
    }
}
