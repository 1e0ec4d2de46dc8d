/*
 * Small fold operations over a modifier chain, kept in one class and told apart by the kind byte
 * fixed at construction. The one the code builds is kind 15, CombinedModifier.toString's: it
 * appends each element to a builder that starts with "[", separating them with ", ".
 */
package unnamed;

public final class FoldLambdas implements Fn2 {
    public final byte kind;

    public FoldLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object accumulated, Object element) {
        StringBuilder builder = (StringBuilder) accumulated;
        if (builder.length() > 1) {
            builder.append(", ");
        }
        return builder.append(element);
    }
}
