/*
 * Stand-in for Compose foundation: the scope a pointer input provider (PointerInputProvider) hands
 * its gesture handling, under the name the provider gives it.
 */
package unnamed;

public interface InputScope {
}
