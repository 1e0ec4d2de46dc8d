/*
 * Stand-in for Compose's HapticFeedback: the widest of the names the app lock's PIN code gives the
 * haptic feedback it plays on a wrong PIN (MessageSink, PinCallback, FeedbackPerformer, from the
 * widest down). perform(type) takes the feedback type as Compose numbers it (0 is LongPress).
 * PinCallbackImpl is the one implementation, so it fits every name.
 */
package unnamed;

public interface MessageSink {
    void perform(int type);
}
