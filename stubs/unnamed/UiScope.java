/*
 * Stand-in for the Compose runtime: the name the settings screen (NotificationSettings2) gives the
 * coroutine scope it remembers itself (Effects.createScope's), whose tasks end when the screen
 * leaves.
 */
package unnamed;

public interface UiScope extends CoroutineScope2 {
}
