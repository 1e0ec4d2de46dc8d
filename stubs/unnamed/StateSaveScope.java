/*
 * Stand-in for Compose runtime-saveable's SaverScope: what a Saver's save function is given, to ask
 * whether a value can go into the saved state as it is. The screens give the type the names
 * ConverterContext and MergeContext as well, which extend it.
 */
package unnamed;

public interface StateSaveScope {
    boolean canBeSaved(Object value);
}
