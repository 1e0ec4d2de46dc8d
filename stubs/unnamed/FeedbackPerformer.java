/*
 * Stand-in for Compose's HapticFeedback under the name the PIN screens and the slider's threshold
 * tick call perform on; it adds nothing to MessageSink. See PinCallbackImpl.
 */
package unnamed;

public interface FeedbackPerformer extends PinCallback {
}
