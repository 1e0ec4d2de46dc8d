/*
 * Stand-in for the Compose runtime (served only by Google's repository): what is kept of a pointer
 * that is down until the next event: its time, its position on screen and that it is down.
 */
package unnamed;

public final class PathValue {
    public long uptime;
    public long position;
    public boolean down;
}
