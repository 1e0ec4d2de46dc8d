/*
 * The callbacks a chat bubble hands its message's actions to: each takes the message and a string
 * (a link, a reaction key, a mention ...). ForwardingStringAction binds one of them to a message as
 * a one-argument callback. voteHandler takes a poll's message and the id of the answer tapped.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class DispatchTable {
    public Function2 stringHandler;
    public Function2 defaultHandler;

    public Function2 voteHandler;
}
