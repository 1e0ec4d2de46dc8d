/*
 * Drives a sheet's animated state toward targetValue: it derives a target from the current offset,
 * targetValue and the current value, then drags there under default priority with a
 * SettleAnimation for targetValue; a refused target means dragging to the current value.
 */
package unnamed

import androidx.compose.foundation.MutatePriority

class AnimatedValueUpdater(
    private val holder: SheetController,
    private val targetValue: Float,
) {
    suspend operator fun invoke() {
        val anim = holder.state
        val current = anim.valueState.value
        val target = anim.targetFor(
            anim.offset(),
            targetValue,
            current
        )
        // Falls back to the current value when the change is not confirmed.
        if (anim.confirmChange(target)) {
            anim.drag(
                target,
                MutatePriority.Default,
                SettleAnimation(anim, targetValue)
            )
        } else {
            anim.drag(
                current,
                MutatePriority.Default,
                SettleAnimation(anim, targetValue)
            )
        }
    }
}
