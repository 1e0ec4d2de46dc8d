/*
 * Stand-in for material3: one of the names the screens give the ColorScheme. See ColorScheme.
 */
package unnamed;

public class AppColors extends Color2 {
    AppColors(ColorScheme scheme) {
        super(scheme);
    }
}
