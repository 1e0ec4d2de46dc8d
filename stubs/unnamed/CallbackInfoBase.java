/*
 * Stand-in for the base of androidx.activity's description of a registered back-press handler
 * (see OnBackPressedCallbackInfo).
 */
package unnamed;

public abstract class CallbackInfoBase {
}
