/*
 * Stand-in for Compose text: one of the names the code gives a FontWeight. See FontWeight.
 */
package unnamed;

public class FontWeightValue extends FontWeight {
    public FontWeightValue(int weight) {
        super(weight);
    }
}
