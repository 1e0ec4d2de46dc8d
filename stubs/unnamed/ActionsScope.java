/*
 * Stand-in for Compose foundation: one of the names the screens give RowScope, the one a top app
 * bar's actions are run in (the devices screen's and the media viewer's buttons, ComposeLambda2
 * kinds 4 and 6). RowScopeInstance is one.
 */
package unnamed;

public interface ActionsScope {
}
