/*
 * What a screen hands the collector of the app's events along with the states it updates
 * (StickerSendCoroutine kind 7 gives it to its collector as the third value): the receiver the
 * collected events are meant for. The code only passes it through, so it is a type and nothing
 * more.
 */
package unnamed;

public interface EventTarget {
}
