/*
 * What the app was opened with, handed from MainActivity to the screens: roomIds holds the room
 * of a tapped notification, roomLinks a Matrix room, alias or event link as the room (id or
 * alias) paired with its via servers, userLinks a Matrix user link's user id, loginRedirects the
 * browser's return to the app's login scheme, and shares what another app shared in (a
 * LinkPreviewSeed). Each is a state flow that starts empty (null); the screen that takes a value
 * puts the flow back to null, so a value is routed once. store is the user-link flow as the
 * profile route clears it after navigating.
 */
package unnamed;

public final class CurrentSettings {
    public static final StateFlowImpl roomIds = new StateFlowImpl(null);
    public static final StateFlowImpl roomLinks = new StateFlowImpl(null);
    public static final StateFlowImpl userLinks = new StateFlowImpl(null);
    public static final StateFlowImpl store = userLinks;
    public static final StateFlowImpl loginRedirects = new StateFlowImpl(null);
    public static final StateFlowImpl shares = new StateFlowImpl(null);

    private CurrentSettings() {
    }
}
