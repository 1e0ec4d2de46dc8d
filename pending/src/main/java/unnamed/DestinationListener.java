/*
 * Callback told which source the current destination changed to.
 */
package unnamed;

public interface DestinationListener extends ListenerBase {
   void onDestinationChanged(Source source);
}
