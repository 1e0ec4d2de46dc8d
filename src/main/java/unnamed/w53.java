/*
 * kotlinx.coroutines.Job as FlowValueBridge's constructor names it; the same job as yb1, the name
 * its field keeps it under.
 */
package unnamed;

public interface w53 extends yb1 {
}
