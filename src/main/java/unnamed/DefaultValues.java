/*
 * Holds a static default value of zero, assigned when the class initializes.
 */
package unnamed;

public abstract class DefaultValues {
   public static final int defaultValue;

	static {
	    defaultValue = 0;
	    TypographyToken bodyMedium = TypographyToken.BodyMedium;
	}
}
