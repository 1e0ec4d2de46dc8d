/*
 * A callback contract where only start is required; every other hook defaults to zero or does
 * nothing.
 */
package unnamed;

public interface Listener {

	public default long getOffset(int index) {
        return 0L;
    }

    public default void onChanged(int index, long value) {
    }
    public default void onEvent(Event event) {
    }

	public default int getCount() {
		return 0;
	}

	public void start();
}
