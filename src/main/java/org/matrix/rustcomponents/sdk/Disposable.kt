/*
 * Something holding Rust objects that must be released explicitly. Records and enums pass their
 * fields to Disposable.destroy, which destroys each value that is itself Disposable, or that is a
 * list, map or other iterable holding such values; anything else (strings, numbers, null) is
 * skipped.
 */
package org.matrix.rustcomponents.sdk

interface Disposable {
    fun destroy()

    companion object {
        fun destroy(vararg args: Any?) {
            for (arg in args) {
                when (arg) {
                    is Disposable -> arg.destroy()
                    is Map<*, *> -> {
                        for (element in arg.values) {
                            if (element is Disposable) {
                                element.destroy()
                            }
                        }
                    }
                    is Iterable<*> -> {
                        for (element in arg) {
                            if (element is Disposable) {
                                element.destroy()
                            }
                        }
                    }
                }
            }
        }
    }
}
