/*
 * What a call notification event became for the notifier's caller: shown as a message (AsMessage,
 * a missed or non-ringing call), rung (CallNotified), or nothing to show (CallIgnored).
 */
package unnamed;

public interface MessageType {
}
