/*
 * Stand-in for Compose: the modifier of a box that draws a border layer over its content, as
 * LambdaDispatcher kind 26 reruns it (Icons.render).
 */
package unnamed;

public interface BorderContainer extends Modifier {
}
