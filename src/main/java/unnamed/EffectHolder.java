/*
 * A room's full-screen effect, which /tableflip starts: value holds the running effect's
 * EffectState, or null while none runs; a new state replaces a running one, so the effect starts
 * over. The room screen hands it to the composer's send as a LinkPreviewHelper.
 */
package unnamed;

public final class EffectHolder implements LinkPreviewHelper {
    public final SnapshotState value = new SnapshotState(null);
}
