/*
 * Stand-in for the Compose runtime: a remembered value that stays while its group is only
 * deactivated for reuse, so the removal of a group (LambdaDispatcher kind 15) leaves it in its
 * slot.
 */
package unnamed;

public interface ReusableObserver {
}
