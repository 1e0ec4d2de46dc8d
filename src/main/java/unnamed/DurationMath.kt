/*
 * kotlin.time's toDuration as the code calls it, with the amount and its unit (TimeUnitKind, the
 * name the code gives DurationUnit).
 */
package unnamed

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object DurationMath {
    fun toDuration(value: Long, unit: DurationUnit): Duration = value.toDuration(unit)
}
