/*
 * Stand-in for Compose foundation's LazyGridItemSpanScope: what a grid item's span lambda is given.
 * The grid stand-in lays every item in one line, so the lambdas read nothing from it.
 */
package unnamed;

public interface ItemSpanScope {
}
