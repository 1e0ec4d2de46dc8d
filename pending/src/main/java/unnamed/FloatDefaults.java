/*
 * Holds a float default copied from BaseDimensions.STANDARD when the class is initialized.
 */
package unnamed;

public abstract class FloatDefaults {
   public static final float DEFAULT_VALUE = BaseDimensions.STANDARD;
}
