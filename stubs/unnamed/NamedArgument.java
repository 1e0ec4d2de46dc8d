/*
 * Stand-in for androidx.navigation's NamedNavArgument (served only by Google's repository): one
 * declared argument of a destination, by name, as its setup built it.
 */
package unnamed;

public final class NamedArgument {
    public final String name;
    public final NavArgumentBuilder argument;

    public NamedArgument(String name, NavArgumentBuilder argument) {
        this.name = name;
        this.argument = argument;
    }
}
