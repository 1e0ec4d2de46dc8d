/*
 * Stand-in for Compose UI's clipboard writer: setClip puts a clip on the clipboard, or clears it
 * when given null (ClipboardHelper writes through ClipboardProvider's system manager).
 */
package unnamed;

public interface ClipSink {
    void setClip(ClipContent clipContent);
}
