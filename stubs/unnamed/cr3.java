/*
 * Stand-in for Compose text: the renamed name of VisualTransformation. See VisualTransform.
 */
package unnamed;

public interface cr3 extends VisualTransform {
}
