/*
 * The name the settings screen (NotificationSettings2) gives the session bridge it is handed
 * (ClientBridge, which implements it): the screen keeps it in its state and hands it to the push
 * dialog and its rerun.
 */
package unnamed;

public interface ItemId {
}
