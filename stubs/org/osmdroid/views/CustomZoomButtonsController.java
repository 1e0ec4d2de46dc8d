/*
 * Stand-in for osmdroid's CustomZoomButtonsController (osmdroid comes only as an AAR, which Maven
 * can't put on this build's class path): whether a map shows its zoom buttons.
 */
package org.osmdroid.views;

public final class CustomZoomButtonsController {
    public enum Visibility {
        ALWAYS,
        NEVER,
        SHOW_AND_FADEOUT
    }

    private volatile Visibility visibility = Visibility.SHOW_AND_FADEOUT;

    public void setVisibility(Visibility visibility) {
        this.visibility = visibility;
    }
}
