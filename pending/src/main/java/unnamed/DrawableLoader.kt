/*
 * Loads a drawable by decoding it under a separate context. For animated images it then applies
 * the repeat count and start and end callbacks from the settings, and wraps the image in a
 * callback with scale 1. The FlagHolder is shared with the decode action, and its flag is returned
 * alongside the image.
 */
package unnamed

import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable

class DrawableLoader(
    val cache: ImageDecoder,
    val settings: ImageSettings
) : DrawableSource {
    override suspend fun loadImage(): DrawableResult {
        // 1. Decode the source
        val holder = FlagHolder()
        val decodeAction = SourceDecodeAction(4)
        decodeAction.loader = this
        decodeAction.flag = holder
        // withContext suspends loadImage until decoding has produced the drawable.
        val raw = CoroutineLauncher.withContext(EmptyContext.instance, SuspendBlock(decodeAction, null, 7)) as Drawable
        // 2. Configure animation and wrap the drawable
        val wrapped = prepareDrawable(raw)
        return DrawableResult(CollectionSums.asImage(wrapped), holder.flag)
    }

    suspend fun prepareDrawable(drawable: Drawable): Drawable {
        val settings = settings

        // Drawables that are not animated are returned unwrapped, with no settings applied.
        if (drawable !is AnimatedImageDrawable) return drawable

        // If the setting equals -2, the drawable keeps its own repeat count. Any other value, such
        // as 0, is applied.
        if ((OptionLookup.get(settings, AnimationKeys.repeatCount) as Number).toInt() != -2)
            drawable.repeatCount = (OptionLookup.get(settings, AnimationKeys.repeatCount) as Number).toInt()

        val onStart = OptionLookup.get(settings, AnimationKeys.onAnimationStart) as AnimationCallback?
        val onEnd = OptionLookup.get(settings, AnimationKeys.onAnimationEnd) as AnimationCallback?

        if (onStart != null || onEnd != null) {
            // Callbacks are attached on the main dispatcher, and only when at least one of them is
            // set.
            CoroutineLauncher.withContext(
                MainDispatcherHolder.dispatcher.immediate,
                BackupCoroutine(drawable, onStart, onEnd, null, 0)
            )
        }

        val connectScope = settings.scaling

        val callback = DrawableCallback().apply {
            cb = drawable
            this.connectScope = connectScope
            scale = 1.0f
        }

        // The drawable reports to the wrapper, and the wrapper is what gets returned.
        drawable.callback = callback
        return callback
    }
}
