/*
 * JNA structure pairing a Float return value with a call status, in that native order.
 * UniffiByValue passes the pair by value. uniffiSetValue copies both fields from another instance
 * and shares its callStatus object instead of copying it.
 */
package uniffi.matrix_sdk

import com.sun.jna.Structure
import org.matrix.rustcomponents.sdk.UniffiRustCallStatus

/**
 * @suppress
 */
@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureResultF32(
    @JvmField internal var returnValue: Float = 0.0f,
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    class UniffiByValue(
        returnValue: Float = 0.0f,
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ) : UniffiForeignFutureResultF32(returnValue,callStatus,), Structure.ByValue

   internal fun uniffiSetValue(other: UniffiForeignFutureResultF32) {
        returnValue = other.returnValue
        callStatus = other.callStatus
   }

}
