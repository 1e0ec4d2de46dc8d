/*
 * A mutable cell shared between a coroutine and the block it runs (Kotlin's Ref.ObjectRef under the
 * name the code gives it): the drag loop (ActionCoroutine kind 3) and its drag block both read and
 * replace the last drag event through it.
 */
package unnamed

class ObjectHolder {
    @JvmField var value: Any? = null
}
