/*
 * The vtable through which Rust calls SessionVerificationControllerDelegate objects: the free and
 * clone slots every callback interface has, then didReceiveVerificationRequest,
 * didAcceptVerificationRequest, didStartSasVerification, didReceiveVerificationData, didFail,
 * didCancel, didFinish. JNA lays the slots out in this order; the glue registers one by value with
 * the library.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

@Structure.FieldOrder("uniffiFree", "uniffiClone", "didReceiveVerificationRequest", "didAcceptVerificationRequest", "didStartSasVerification", "didReceiveVerificationData", "didFail", "didCancel", "didFinish")
internal open class UniffiVTableCallbackInterfaceSessionVerificationControllerDelegate(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var didReceiveVerificationRequest: UniffiCallbackInterfaceSessionVerificationControllerDelegateMethod0? = null,
    @JvmField internal var didAcceptVerificationRequest: UniffiCallbackInterfaceSessionVerificationControllerDelegateMethod1? = null,
    @JvmField internal var didStartSasVerification: UniffiCallbackInterfaceSessionVerificationControllerDelegateMethod2? = null,
    @JvmField internal var didReceiveVerificationData: UniffiCallbackInterfaceSessionVerificationControllerDelegateMethod3? = null,
    @JvmField internal var didFail: UniffiCallbackInterfaceSessionVerificationControllerDelegateMethod4? = null,
    @JvmField internal var didCancel: UniffiCallbackInterfaceSessionVerificationControllerDelegateMethod5? = null,
    @JvmField internal var didFinish: UniffiCallbackInterfaceSessionVerificationControllerDelegateMethod6? = null,
) : Structure() {
    /**
     * The Structure.ByValue marker makes JNA copy the slot contents when a UniffiByValue is passed
     * to or returned from native code, not a pointer to them. It adds no fields, so its layout is
     * the parent's. Its constructor forwards the arguments positionally in the same order, and any
     * slot left at its null default becomes a null function pointer.
     */
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        didReceiveVerificationRequest: UniffiCallbackInterfaceSessionVerificationControllerDelegateMethod0? = null,
        didAcceptVerificationRequest: UniffiCallbackInterfaceSessionVerificationControllerDelegateMethod1? = null,
        didStartSasVerification: UniffiCallbackInterfaceSessionVerificationControllerDelegateMethod2? = null,
        didReceiveVerificationData: UniffiCallbackInterfaceSessionVerificationControllerDelegateMethod3? = null,
        didFail: UniffiCallbackInterfaceSessionVerificationControllerDelegateMethod4? = null,
        didCancel: UniffiCallbackInterfaceSessionVerificationControllerDelegateMethod5? = null,
        didFinish: UniffiCallbackInterfaceSessionVerificationControllerDelegateMethod6? = null,
    ) : UniffiVTableCallbackInterfaceSessionVerificationControllerDelegate(uniffiFree, uniffiClone, didReceiveVerificationRequest, didAcceptVerificationRequest, didStartSasVerification, didReceiveVerificationData, didFail, didCancel, didFinish), Structure.ByValue
}
