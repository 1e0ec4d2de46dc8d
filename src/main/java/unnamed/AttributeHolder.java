/*
 * Mutable pair of an insertion-ordered attribute map and a parent reference; both are public and
 * unset until assigned.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class AttributeHolder {
    public LinkedHashMap attributes;
    public AttributeParent parent;
}
