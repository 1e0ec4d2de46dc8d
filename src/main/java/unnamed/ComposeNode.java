/*
 * The node an action record (ActionState) runs against: held there as it was given, nothing in
 * the record reads into it. A text field's node also carries the two attributes its rendering
 * parameters copy and the composition locals provided where it was composed.
 */
package unnamed;

public class ComposeNode {
    public Object primaryAttribute;
    public Object secondaryAttribute;
    public CompositionLocalMap locals = CompositionLocalMap.EMPTY;
}
