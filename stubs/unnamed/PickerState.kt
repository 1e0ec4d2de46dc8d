/*
 * Stand-in for material3: the name of SnackbarHostState that the settings screen
 * (NotificationSettings2) remembers (new PickerState()), the last of the line of names that
 * Callback starts, so an instance fits every one of them. See Callback.
 */
package unnamed

class PickerState : Callback()
