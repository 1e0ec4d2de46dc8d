/*
 * The SDK's top-level functions (Java reaches them as Matrix_sdk_ffiKt): each lowers its
 * arguments, calls the matching uniffi_matrix_sdk_ffi_fn_func_* function of the native library
 * and lifts the result, raising the function's error type when the call status says so.
 */
@file:JvmName("Matrix_sdk_ffiKt")

package org.gallarel.rustcomponents.sdk

// client

/**
 * Sets up the SDK's logging (as config says) and its async runtime, once, as the app starts;
 * useLightweightTokioRuntime asks for a small runtime suited to a phone.
 */
@Throws(ClientException::class)
fun `initPlatform`(`config`: TracingConfiguration, `useLightweightTokioRuntime`: kotlin.Boolean) {
    val status = UniffiRustCallStatus()
    UniffiLib.uniffi_matrix_sdk_ffi_fn_func_init_platform(
        FfiConverterTypeTracingConfiguration.lower(`config`),
        FfiConverterBoolean.lower(`useLightweightTokioRuntime`),
        status,
    )
    uniffiCheckCallStatus(ClientException.ErrorHandler, status)
}

/**
 * Reads a matrix.to or matrix: link; null when the text is no Matrix link.
 */
fun `parseMatrixEntityFrom`(`uri`: kotlin.String): MatrixEntity? {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_func_parse_matrix_entity_from(
        FfiConverterString.lower(`uri`),
        status,
    )
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
    return FfiConverterOptionalTypeMatrixEntity.lift(result)
}

// timeline

// widgets and calls
