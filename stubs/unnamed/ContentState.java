/*
 * Stand-in for a Compose holder that the room list's option cards only carry: the card's body
 * (OptionRowContent) is given one and hands it on. Its users that read it (ContentRenderer,
 * DispatchingLambda) are library code still waiting in pending/.
 */
package unnamed;

public final class ContentState {
}
