/*
 * The SDK's top-level functions (Java reaches them as Matrix_sdk_ffiKt): each lowers its
 * arguments, calls the matching uniffi_matrix_sdk_ffi_fn_func_* function of the native library
 * and lifts the result, raising the function's error type when the call status says so.
 */
@file:JvmName("Matrix_sdk_ffiKt")

package org.gallarel.rustcomponents.sdk

// client

// timeline

// widgets and calls
