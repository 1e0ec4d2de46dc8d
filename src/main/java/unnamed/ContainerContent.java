/*
 * The columns of the emoji comparison's grid (ComposeLambda2 kind 2): as many cells of an emoji
 * and its name as fit the screen's width, the same for every comparison, so the grid makes a new
 * one each time.
 */
package unnamed;

public final class ContainerContent {
}
