/*
 * JNA structure pairing a Double return value with a call status, in that native order.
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
open class UniffiForeignFutureResultF64(
    @JvmField internal var returnValue: Double = 0.0,
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    class UniffiByValue(
        returnValue: Double = 0.0,
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ) : UniffiForeignFutureResultF64(returnValue,callStatus,), Structure.ByValue

   internal fun uniffiSetValue(other: UniffiForeignFutureResultF64) {
        returnValue = other.returnValue
        callStatus = other.callStatus
   }

}
