/*
 * One choice of a settings choice row: the value it picks (a room notification mode) and the label
 * the row shows for it.
 */
package unnamed;

public final class ModeOption {
    public final Object value;
    public final String label;

    public ModeOption(Object value, String label) {
        this.value = value;
        this.label = label;
    }
}
