/*
 * How a timeline event is named: by its event id once the server has it, or by the transaction
 * id of its local echo before that.
 */
package org.matrix.rustcomponents.sdk

sealed class EventOrTransactionId {
    data class EventId(
        val `eventId`: kotlin.String,
    ) : EventOrTransactionId() {
        companion object
    }

    data class TransactionId(
        val `transactionId`: kotlin.String,
    ) : EventOrTransactionId() {
        companion object
    }

    companion object
}
