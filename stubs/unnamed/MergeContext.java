/*
 * Stand-in for Compose runtime-saveable: one of the names the code gives a SaverScope. See
 * StateSaveScope.
 */
package unnamed;

public interface MergeContext extends StateSaveScope {
}
