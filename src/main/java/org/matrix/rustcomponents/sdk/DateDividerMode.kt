/*
 * Whether a timeline puts a date divider between days or between months.
 */
package org.matrix.rustcomponents.sdk

enum class DateDividerMode {
    DAILY,
    MONTHLY;

    companion object
}
