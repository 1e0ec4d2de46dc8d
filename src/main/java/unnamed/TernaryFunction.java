/*
 * One of the names the code gives kotlin.jvm.functions.Function3. A function reference of this
 * type is also used as a composable lambda body, so it is a ComposableFunction; it adds nothing.
 */
package unnamed;

public interface TernaryFunction extends ComposableFunction {
}
