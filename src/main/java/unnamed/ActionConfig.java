/*
 * The configuration an action record (ActionState) keeps beside its function: held there as it was
 * given, nothing in the record reads into it.
 */
package unnamed;

public class ActionConfig {
}
