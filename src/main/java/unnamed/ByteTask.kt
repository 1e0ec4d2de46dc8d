/*
 * A piece of work over a byte array, which runByteTask (MultiTaskCoroutine) runs on the IO
 * dispatcher (through ByteTaskRunner) rather than on the caller's thread.
 */
package unnamed

fun interface ByteTask {
    fun run(bytes: ByteArray)
}
