/*
 * Stand-in for Coil's AsyncImage composable: shows the image of model (such as a Matrix media
 * item) with a content description. The app's shared loader (SingletonLoader) fetches and decodes
 * it in an effect keyed on the model, into a slot remembered for that model; the screen is
 * composed again when the image is in, and its node then holds the image's bitmap. Until then, or
 * when loading fails, the node shows nothing but its description.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

object AsyncImage2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun image(model: Any?, contentDescription: String?, modifier: Modifier?, contentScale: Any?, composer: Composer, changed: Int) {
        val context = composer.consume(AndroidLocals.context)
        val modelChanged = composer.changed(model)
        var remembered = composer.rememberedValue()
        if (modelChanged || remembered === EmptyMarker.EMPTY) {
            remembered = ImageSlot(false)
            composer.updateRememberedValue(remembered)
        }
        val slot = remembered as ImageSlot
        val load: suspend CoroutineScope.() -> Unit = {
            val target = QueryState(0.toByte())
            target.slot = slot
            val request = LoadRequest(
                context, model ?: NullData, target, SizeSource.ORIGINAL, SizeMode.FIT, SizeAccuracy.INEXACT,
                Dispatchers.IO, { null }, emptyMap(), DefinedOptions(null, null, null),
            )
            target.request = request
            val result = SingletonLoader.get(context).fetch(request)
            if (result is LoadSuccess) {
                slot.update(SlotState(createPainter(result.image, context, slot.filtered)))
            }
        }
        Effects.launchedEffect(load as Any as (Any?, Any?) -> Any?, composer, model)
        val node = composer.startLeaf("Image")
        node.contentDescription = contentDescription
        node.image = slot.state.painter?.bitmap
        node.setModifier(modifier)
        composer.endNode()
    }
}
