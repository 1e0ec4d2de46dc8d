/*
 * BackupReadTask, the block the settings import (ChatSuspendLambda kind 1) reads the chosen
 * document with on the IO dispatcher (kind 3 of its class, the only one built): ReadFromUriLambda's
 * read, which gives the document's text.
 */
package unnamed

import android.content.Context
import android.net.Uri
import kotlin.coroutines.Continuation

class BackupReadTask(context: Context, uri: Uri, completion: Continuation<*>?, kind: Byte) :
    Function2<Any?, Any?, Any?> by ReadFromUriLambda(context, uri, completion, 1)
