/*
 * What an adapter made from a function reference gives as its key: the reference it delegates to,
 * by which two adapters of the same reference are equal (as Kotlin's FunctionAdapter gives its
 * function delegate). The first commit names the key's type Binding, which in the build is the
 * column policy's holder; it is a kotlin.Function.
 */
package unnamed;

public interface DelegateProvider {
    kotlin.Function getKey();
}
