/*
 * The blocks that move a document's text through a content URI, run on the IO dispatcher by
 * withContext (each a Function2 of its scope and continuation), chosen by kind: 1 reads the text at
 * uri (UTF-8), 2 writes text there (the settings export), replacing what the document held.
 * A URI that can't be opened is an error the caller reports.
 */
package unnamed

import android.content.Context
import android.net.Uri
import java.io.FileNotFoundException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ReadFromUriLambda(
    private val context: Context,
    private val uri: Uri,
    private val text: String?,
    completion: Continuation<*>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    constructor(context: Context, uri: Uri, completion: Continuation<*>?, kind: Int) : this(context, uri, null, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    private fun run(): Any? {
        val resolver = context.contentResolver
        if (kind == 2) {
            // "wt" truncates, so a shorter export does not leave the tail of a longer one behind.
            val output = resolver.openOutputStream(uri, "wt") ?: throw FileNotFoundException(uri.toString())
            output.use { it.write(text!!.toByteArray(Charsets.UTF_8)) }
            return Unit
        }
        val input = resolver.openInputStream(uri) ?: throw FileNotFoundException(uri.toString())
        return input.use { String(it.readBytes(), Charsets.UTF_8) }
    }
}
