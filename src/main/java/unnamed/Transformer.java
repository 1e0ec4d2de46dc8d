/*
 * Declares a BinaryFunction taking an rf0 and any object and returning a result.
 */
package unnamed;

public interface Transformer extends BinaryFunction {
    Object apply(rf0 density, Object obj);
}
