/*
 * Stand-in for material3: the shape cards take by default (the theme's medium shape, corners of
 * 12 dp), under the name the room list's option cards read it by. See Shape.
 */
package unnamed;

public final class AppShapes {
    public static final ShapeSpec DEFAULT = Shape.rounded(12f);

    private AppShapes() {
    }
}
