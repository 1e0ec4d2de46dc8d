/*
 * Stand-in for the Matrix Rust SDK's native library (libmatrix_sdk_ffi), which this machine
 * lacks: its FFI functions, implemented on the JVM. load builds what JNA's Native.load would, a
 * java.lang.reflect.Proxy of a UniffiLib interface, and the proxy dispatches each call by the
 * function's name to the implementation defined for that name, with the arguments as JNA would
 * pass them to C (handles as Long, RustBuffer.ByValue structs, Byte, Int, callback objects).
 * A function that ends with a call status gets it filled the way Rust fills it: an implementation
 * throws RustCallError to return its declared error (code 1), and any other exception it throws
 * is a panic (code 2, its stack trace as the message); the result is then zero. A function with no
 * implementation yet fails as JNA fails on a missing symbol, with an UnsatisfiedLinkError naming
 * it.
 * The library is made of parts, one object each in a file of its own, each defining the functions
 * of one area with define (or defineFamily, for a family of functions that differ only in the name
 * of the object they serve). The parts are listed in init, in regions by area; a new part goes in
 * its region, one line each.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Library
import com.sun.jna.Structure
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

internal object MatrixSdkFfi {
    /**
     * The implementation of one FFI function: it takes the call's arguments and returns its
     * result (Unit or null for a function that returns nothing).
     */
    fun interface FfiFunction {
        fun call(args: Array<Any?>): Any?
    }

    private val functions = ConcurrentHashMap<String, FfiFunction>()
    private val families = CopyOnWriteArrayList<Pair<String, (String) -> FfiFunction>>()

    init {
        // machinery: buffers, handles, futures and vtables, which every other part uses
        RustBuffers.define()
        ObjectHandles.define()
        RustFutures.define()
        CallbackVTables.define()

        // Client
        ClientFfi.define()
        ClientAccountFfi.define()
        ClientMediaFfi.define()

        // Client builder and login
        ClientBuilderFfi.define()
        LoginFfi.define()
        QrLoginFfi.define()

        // Room
        RoomFfi.define()
        RoomPreviewFfi.define()

        // Room list and sync
        RoomListFfi.define()
        RoomSearchFfi.define()

        // Timeline
        TimelineFfi.define()

        // Encryption and verification
        EncryptionFfi.define()
        VerificationFfi.define()

        // Notifications
        NotificationsFfi.define()

        // Spaces
        SpaceFfi.define()

        // Widgets and calls
        WidgetFfi.define()

        // other objects
        HomeserverCapabilitiesFfi.define()

        // free functions: client
        ClientFunctionsFfi.define()

        // free functions: timeline
        TimelineFfi.defineFunctions()

        // free functions: widgets and calls
        WidgetFfi.defineFunctions()
    }

    /**
     * Defines the function called [name]; a name is defined once.
     */
    fun define(name: String, function: FfiFunction) {
        check(functions.putIfAbsent(name, function) == null) { "$name is already defined" }
    }

    /**
     * Defines every function whose name starts with [prefix]: [function] makes the
     * implementation for the rest of the name (e.g. "syncservice" for the prefix
     * "uniffi_matrix_sdk_ffi_fn_clone_"). A function defined by its full name comes first.
     */
    fun defineFamily(prefix: String, function: (String) -> FfiFunction) {
        families.add(prefix to function)
    }

    fun <Lib : Library> load(libraryName: String, libClass: Class<Lib>): Lib =
        libClass.cast(Proxy.newProxyInstance(libClass.classLoader, arrayOf(libClass), Dispatcher(libraryName)))

    private fun lookup(name: String): FfiFunction? {
        functions[name]?.let { return it }
        val (prefix, family) = families.firstOrNull { name.startsWith(it.first) } ?: return null
        return functions.computeIfAbsent(name) { family(name.substring(prefix.length)) }
    }

    private class Dispatcher(private val libraryName: String) : InvocationHandler {
        override fun invoke(proxy: Any, method: Method, args: Array<Any?>?): Any? {
            if (method.declaringClass == Any::class.java) {
                return when (method.name) {
                    "equals" -> proxy === args!![0]
                    "hashCode" -> System.identityHashCode(proxy)
                    else -> "stand-in of lib$libraryName"
                }
            }
            val function = lookup(method.name)
                ?: throw UnsatisfiedLinkError("Error looking up function '${method.name}' in the stand-in of lib$libraryName")
            val arguments = args ?: emptyArray()
            if (method.parameterTypes.lastOrNull() != UniffiRustCallStatus::class.java) {
                return function.call(arguments)
            }
            val status = arguments.last() as UniffiRustCallStatus
            try {
                return function.call(arguments)
            } catch (e: RustCallError) {
                status.code = UNIFFI_CALL_ERROR
                status.error_buf = e.errorBuf
            } catch (e: Exception) {
                status.code = UNIFFI_CALL_UNEXPECTED_ERROR
                status.error_buf = FfiConverterString.lower(e.stackTraceToString())
            }
            return zeroOf(method.returnType)
        }

        // What a failed call returns beside its status: nothing the caller reads.
        private fun zeroOf(type: Class<*>): Any? = when {
            type == java.lang.Byte.TYPE -> 0.toByte()
            type == Integer.TYPE -> 0
            type == java.lang.Long.TYPE -> 0L
            Structure::class.java.isAssignableFrom(type) -> type.getDeclaredConstructor().newInstance()
            else -> null
        }
    }
}

/**
 * Thrown by a function's implementation to return the error the function declares: [errorBuf] is
 * the error lowered by its converter, as Rust puts it into the call status.
 */
internal class RustCallError(val errorBuf: RustBuffer.ByValue) : Exception()
