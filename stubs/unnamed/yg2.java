/*
 * Stand-in for the Compose runtime: the renamed name of ProduceStateScope, the state a produceState
 * block fills (setValue) while the composition reads it.
 */
package unnamed;

public interface yg2 extends gy1<Object> {
}
