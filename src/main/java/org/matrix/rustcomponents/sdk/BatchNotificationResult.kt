/*
 * Carries a notification outcome, either a status or an error message, and releases the held value
 * on destroy.
 */
package org.matrix.rustcomponents.sdk

sealed class BatchNotificationResult : Disposable {
    
    data class Ok(
        val status: NotificationStatus) : BatchNotificationResult() {
        companion object
    }
    
    
    data class Error(
        val message: kotlin.String) : BatchNotificationResult() {
        companion object
    }
    
override fun destroy() {
        // The when covers both subclasses, so a new subclass needs its own release branch here.
        when(this) {
            is Ok -> {
                Disposable.destroy(this.status)
            }
            is Error -> {
                Disposable.destroy(this.message)
            }
        }
    }
companion object
}
