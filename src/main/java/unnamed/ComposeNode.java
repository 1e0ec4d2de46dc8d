/*
 * The node an action record (ActionState) runs against: held there as it was given, nothing in
 * the record reads into it.
 */
package unnamed;

public class ComposeNode {
}
