/*
 * One run of a room's full-screen effect: startTime is System.nanoTime() when it started, from
 * which the effect's frames count their progress. It is published only once startTime is set.
 */
package unnamed;

public final class EffectState {
    public long startTime;
}
