/*
 * Stand-in for androidx.navigation's NavArgumentBuilder (served only by Google's repository): what
 * a destination's argument setup (ArgumentSetup) says about one argument. An argument left without
 * a type is a string; without a default a missing one keeps its route from matching, unless it is
 * nullable.
 */
package unnamed;

public final class NavArgumentBuilder {
    public NavType type = NavType.StringType;
    public boolean nullable;
    public Object defaultValue;
    public boolean hasDefault;

    public void setDefaultValue(Object value) {
        defaultValue = value;
        hasDefault = true;
    }
}
