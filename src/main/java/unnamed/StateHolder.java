/*
 * Holds an r63 state through getState and setState, plus a merge hook whose default returns null.
 */
package unnamed;

public interface StateHolder {

	public default r63 merge(r63 previous, r63 current, r63 applied) {
		return null;
	}

	r63 getState();

	void setState(r63 state);
}
