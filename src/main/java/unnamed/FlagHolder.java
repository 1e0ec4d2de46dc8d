/*
 * A boolean shared between a lambda and the code that made it, as Kotlin's Ref.BooleanRef shares a
 * captured var: FlagSetContinuation sets it when it runs.
 */
package unnamed;

public final class FlagHolder {
    public boolean flag;
}
