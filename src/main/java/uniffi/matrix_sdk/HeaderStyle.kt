/*
 * How Element Call draws its header: the standard branded one, an app bar with a back button, or
 * none.
 */
package uniffi.matrix_sdk

enum class HeaderStyle {
    STANDARD,
    APP_BAR,
    NONE;
    companion object
}
