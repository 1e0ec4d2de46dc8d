/*
 * Declares a single mapping from any value to a FlowValue.
 */
package unnamed;

public interface Mapper {
   public abstract FlowValue apply(Object value);
}
