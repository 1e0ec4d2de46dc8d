/*
 * Stand-in for Compose foundation's scope instances as the material components hand them to their
 * content: a button's label runs in a RowScope, a card's or sheet's body in a ColumnScope, and a
 * Scaffold's body gets the padding its bars leave. The stand-in lays nothing out, so the scope
 * holds nothing and the padding is zero on every side; the layout scope and padding names the
 * content lambdas read them as join these objects.
 */
package unnamed;

public final class ContentScopes {
    /** The RowScope, ColumnScope or BoxScope a component's content runs in. */
    public static final ContentScopes SCOPE = new ContentScopes();
    /** The padding a Scaffold gives its body: no bars are measured, so none. */
    public static final ContentScopes NO_PADDING = new ContentScopes();

    private ContentScopes() {
    }
}
