/*
 * A StateHolder (the renamed StateObject) that PinAttemptHandler writes is a snapshot state:
 * setValue writes it as one.
 */
package unnamed

@Suppress("UNCHECKED_CAST")
fun StateHolder.setValue(value: Any?) {
    (this as MutableState<Any?>).setValue(value)
}
