/*
 * Stand-in for the Compose runtime: the renamed type of Composer.Empty (see EmptyMarker), and the
 * renamed holder of VisualTransformation.None (a0, see VisualTransform).
 */
package unnamed;

public interface vt2 {
    cr3 a0 = VisualTransform.None;
}
