/*
 * Mutable holder for one GenerationalId, null until assigned.
 */
package unnamed;

public final class TypedHolder {
    public GenerationalId value;
}
