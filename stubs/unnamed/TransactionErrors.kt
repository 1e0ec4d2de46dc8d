/*
 * Stand-in for the failure Room's query flows raise (room-ktx, an AAR served only by Google's
 * repository) when they are collected inside a transaction: the flow keeps observing the database
 * after the transaction ends, so it must be collected outside it.
 */
package unnamed

object TransactionErrors {
    @JvmStatic
    fun flowInTransaction(): Nothing =
        throw IllegalStateException("A database query flow can't be collected inside a transaction")
}
