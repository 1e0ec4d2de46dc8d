/*
 * One tab of the chat screen's rail and bottom bar: the route it shows and its label and icons.
 * ChatTabs builds the two (home, explore) at class load, filling the fields before it fences and
 * publishes each.
 */
package unnamed;

public final class TabEntry {
    public String route;
    public TabState state;
}
