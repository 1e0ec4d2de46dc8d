/*
 * The call of a handle to a task running in Rust, such as a subscription feeding a listener.
 */
package org.matrix.rustcomponents.sdk

interface TaskHandleInterface {
    fun cancel()

    companion object
}
