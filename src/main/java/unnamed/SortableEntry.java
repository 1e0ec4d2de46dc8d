/*
 * Abstract raw Comparable base; concrete subclasses must supply compareTo themselves.
 */
package unnamed;

public abstract class SortableEntry implements Comparable {

}
