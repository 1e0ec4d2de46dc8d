/*
 * Stand-in for Compose graphics: a path command as the SVG letter that names it (M, l, C, z ...)
 * and its numbers, in the order SVG path data gives them. The path builders record their commands
 * as these; MoveNode, LineNode, RelativeLineNode and ClosePathNode are the ones the screens make
 * by name.
 */
package unnamed;

import java.util.Arrays;

public class PathCommand extends PathSegment {
    public final char command;
    public final float[] values;

    public PathCommand(char command, float... values) {
        super("CcSsQqTt".indexOf(command) >= 0, "QqTt".indexOf(command) >= 0);
        this.command = command;
        this.values = values;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PathCommand && ((PathCommand) other).command == command
                && Arrays.equals(((PathCommand) other).values, values);
    }

    @Override
    public int hashCode() {
        return command * 31 + Arrays.hashCode(values);
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder().append(command);
        for (int i = 0; i < values.length; i++) {
            out.append(i == 0 ? "" : ",").append(values[i]);
        }
        return out.toString();
    }
}
