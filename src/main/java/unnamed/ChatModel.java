/*
 * A chat screen's model as its composer uses it: launchTask runs a suspending task on the model's
 * own scope, which outlives the composition, so a send goes on when the screen leaves; send posts
 * text with the attachments (content URIs, read through context), as a reply to the message with
 * id replyTo when that is not null.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface ChatModel {
    void launchTask(Function2 task);

    Object send(Context context, List uris, String text, String replyTo, Continuation continuation);
}
