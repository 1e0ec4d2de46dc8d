/*
 * One of the names the code gives kotlin.jvm.internal.PropertyReference0, a reference to a property
 * read with no receiver (state::value); get reads the property. It adds nothing.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference0;

public abstract class PropertyReference extends PropertyReference0 {
}
