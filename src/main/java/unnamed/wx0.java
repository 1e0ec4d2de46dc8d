/*
 * One of the names the code gives kotlin.jvm.functions.Function0; it adds nothing. It is an Fn0,
 * another of those names, so an action made under this one (StateResetAction) fits where the
 * settings screen (NotificationSettings2) takes an Fn0.
 */
package unnamed;

public interface wx0 extends Fn0 {
}
