/*
 * Receives a time value on each tick through onTick, as a context element.
 */
package unnamed;

public interface TickListener extends ContextElement {
    void onTick(long time);
}
