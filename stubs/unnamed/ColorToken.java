/*
 * Stand-in for Compose: one of the names the screens give a Shape (the map screens', MapScreens),
 * which every shape answers to. See Shape.
 */
package unnamed;

public interface ColorToken {
}
