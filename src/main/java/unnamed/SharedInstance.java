/*
 * Holds one MutationQueueHolder shared by all callers, created when the class is initialized.
 */
package unnamed;

public abstract class SharedInstance {
    public static final MutationQueueHolder instance = new MutationQueueHolder();
}
