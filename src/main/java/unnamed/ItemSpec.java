/*
 * A bf0 subtype whose only added state is the af0 delegate field.
 */
package unnamed;

public final class ItemSpec extends bf0 {
    public af0 delegate;
}
