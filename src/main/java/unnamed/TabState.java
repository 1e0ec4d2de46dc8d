/*
 * How a tab of the chat screen looks: its label's string resource and the icons it shows when it
 * is selected and when it is not.
 */
package unnamed;

public final class TabState {
    public final int labelRes;
    public final TabIcon selectedIcon;
    public final TabIcon unselectedIcon;

    public TabState(int labelRes, TabIcon selectedIcon, TabIcon unselectedIcon) {
        this.labelRes = labelRes;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
    }
}
