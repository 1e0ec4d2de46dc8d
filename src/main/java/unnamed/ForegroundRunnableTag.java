/*
 * Registers the WorkForegroundRunnable key once, when the class loads.
 */
package unnamed;

public abstract class ForegroundRunnableTag {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        CoroutineKeys.register("WorkForegroundRunnable");
    }
}
