/*
 * The sticker picker's grid content (ComposeLambda2 kind 3, kind 26 here): every sticker of every
 * pack, pack after pack, keyed by its pack and its key in the pack, shown by its text; picking one
 * closes the picker (state, whether it is shown, goes false) and hands the sticker to action.
 */
package unnamed

class StickerListAction(@JvmField val kind: Byte) : (Any?) -> Any? {
    @JvmField
    var items: List<*>? = null

    @JvmField
    var action: Function1<Any?, Any?>? = null

    @JvmField
    var state: SnapshotState? = null

    override fun invoke(scope: Any?): Any? {
        val grid = scope as LazyListScope
        val pick = action!!
        val shown = state!!
        for (pack in items!!) {
            val stickers = (pack as StickerPack).stickers
            grid.items(stickers.size, { index: Any? -> pack.hashCode().toString() + "|" + stickers[index as Int].key }, null) {
                    _: Any?, index: Any?, composer: Any?, _: Any? ->
                val sticker = stickers[index as Int]
                val choose = {
                    shown.value = false
                    pick.invoke(sticker)
                }
                ControlComposables.card(choose, null, true, null, { _: Any?, c: Any?, _: Any? ->
                    TextComposable.text(sticker.body ?: sticker.key ?: "", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                        c as Composer, 0, 0, 131070)
                    Unit
                }, composer as Composer, 0, 0)
                Unit
            }
        }
        return Unit
    }
}
