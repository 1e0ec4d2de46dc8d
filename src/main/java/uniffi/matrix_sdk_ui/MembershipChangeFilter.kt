/*
 * The kinds of membership change a timeline filter can match on.
 */
package uniffi.matrix_sdk_ui

enum class MembershipChangeFilter {
    JOINED,
    LEFT,
    INVITED,
    KICKED,
    BANNED,
    KNOCKED;

    companion object
}
