/*
 * The base that the Kotlin compiler gives the string functions' facade class (StringUtilsKt, the
 * renamed kotlin.text.StringsKt); the functions themselves are all in the facade.
 */
package unnamed;

public abstract class StringUtilsBase {
}
