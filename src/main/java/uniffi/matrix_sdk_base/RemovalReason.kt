/*
 * Why a sticky event stopped being active: its time ran out, or a newer sticky event with the same
 * key replaced it.
 */
package uniffi.matrix_sdk_base

enum class RemovalReason {
    EXPIRED,
    REPLACED;
    companion object
}
