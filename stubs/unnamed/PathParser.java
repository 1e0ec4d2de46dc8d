/*
 * Stand-in for Compose graphics' PathParser: turns SVG path data ("M18 8h-1V6c0-2.76...") into the
 * commands of a PathBuilder, as the material icons are given in SVG form. Numbers may run together
 * as SVG allows ("-.9", "1.1.9" is 1.1 and .9), and a command's letter may be left out when it
 * repeats (after a move, further pairs are lines).
 */
package unnamed;

/**
 * Walks the path data once from left to right with one cursor, position, which skips commas and
 * whitespace. Each letter sets the current command, and each command reads its own count of
 * numbers, with arc flags read as single characters. A run of numbers with no letter repeats the
 * last command, except that a move turns into a line. Any other letter throws
 * IllegalArgumentException with the whole path data in its message.
 */
public final class PathParser {
    private final String data;
    private int position;

    private PathParser(String data) {
        this.data = data;
    }

    /** Adds the commands of the path data to builder. */
    public static void parse(String data, PathBuilder builder) {
        new PathParser(data).run(builder);
    }

    private void run(PathBuilder b) {
        char command = 0;
        while (true) {
            skipSeparators();
            if (position >= data.length()) {
                return;
            }
            char c = data.charAt(position);
            if (Character.isLetter(c)) {
                command = c;
                position++;
            } else if (command == 'M') {
                command = 'L';
            } else if (command == 'm') {
                command = 'l';
            }
            switch (command) {
                case 'M':
                    b.moveTo(number(), number());
                    break;
                case 'm':
                    b.moveToRelative(number(), number());
                    break;
                case 'L':
                    b.lineTo(number(), number());
                    break;
                case 'l':
                    b.lineToRelative(number(), number());
                    break;
                case 'H':
                    b.horizontalLineTo(number());
                    break;
                case 'h':
                    b.horizontalLineToRelative(number());
                    break;
                case 'V':
                    b.verticalLineTo(number());
                    break;
                case 'v':
                    b.verticalLineToRelative(number());
                    break;
                case 'C':
                    b.curveTo(number(), number(), number(), number(), number(), number());
                    break;
                case 'c':
                    b.curveToRelative(number(), number(), number(), number(), number(), number());
                    break;
                case 'S':
                    b.reflectiveCurveTo(number(), number(), number(), number());
                    break;
                case 's':
                    b.reflectiveCurveToRelative(number(), number(), number(), number());
                    break;
                case 'Q':
                    b.quadTo(number(), number(), number(), number());
                    break;
                case 'q':
                    b.quadToRelative(number(), number(), number(), number());
                    break;
                case 'T':
                    b.reflectiveQuadTo(number(), number());
                    break;
                case 't':
                    b.reflectiveQuadToRelative(number(), number());
                    break;
                case 'A':
                    b.arcTo(number(), number(), number(), flag(), flag(), number(), number());
                    break;
                case 'a':
                    b.arcToRelative(number(), number(), number(), flag(), flag(), number(), number());
                    break;
                case 'Z':
                case 'z':
                    b.close();
                    break;
                default:
                    throw new IllegalArgumentException("Unknown path command '" + command + "' in " + data);
            }
        }
    }

    private void skipSeparators() {
        while (position < data.length() && (data.charAt(position) == ',' || Character.isWhitespace(data.charAt(position)))) {
            position++;
        }
    }

    /** An arc flag: a single 0 or 1, which SVG lets run into the next number. */
    private boolean flag() {
        skipSeparators();
        return data.charAt(position++) == '1';
    }

    private float number() {
        skipSeparators();
        int start = position;
        if (position < data.length() && (data.charAt(position) == '-' || data.charAt(position) == '+')) {
            position++;
        }
        boolean dot = false;
        while (position < data.length()) {
            char c = data.charAt(position);
            if (Character.isDigit(c)) {
                position++;
            } else if (c == '.' && !dot) {
                dot = true;
                position++;
            } else if ((c == 'e' || c == 'E') && position + 1 < data.length()) {
                position++;
                if (data.charAt(position) == '-' || data.charAt(position) == '+') {
                    position++;
                }
            } else {
                break;
            }
        }
        return Float.parseFloat(data.substring(start, position));
    }
}
