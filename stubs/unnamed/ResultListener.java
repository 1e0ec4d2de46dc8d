/*
 * Stand-in for CameraX (served only by Google's repository; the camera is a device): the preview's
 * listeners, one class with a kind byte as the shrunk code makes it: kind 5 follows a request's
 * transformation info, kind 6 is told when the stream has started; each holds the preview adapter
 * (source) and what it works on (payload, extra).
 */
package unnamed;

public final class ResultListener {
    public final byte kind;
    public Object source;
    public Object payload;
    public Object extra;

    public ResultListener(byte kind) {
        this.kind = kind;
    }
}
