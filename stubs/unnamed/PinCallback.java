/*
 * Stand-in for Compose's HapticFeedback under the name PinAttemptHandler takes it by; it adds
 * nothing to MessageSink. See PinCallbackImpl.
 */
package unnamed;

public interface PinCallback extends MessageSink {
}
