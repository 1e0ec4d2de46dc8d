/*
 * The spaces list's content (ComposeLambda2's last kind, kind 12 here): one row per space of items,
 * keyed by its room id, showing its name, marked when it is the chosen one (ref2, the chosen
 * space's id); a tap chooses it (ref1, given the space). A space whose group is open (ref4, open
 * flags by room id) shows its topic under it; its expand button opens or closes the group (ref3,
 * given the room id).
 */
package unnamed

class ContactMenuAction(@JvmField val kind: Byte) : (Any?) -> Any? {
    @JvmField
    var items: List<*>? = null

    @JvmField
    var ref1: Function1<Any?, Any?>? = null

    @JvmField
    var ref2: String? = null

    @JvmField
    var ref3: Function1<Any?, Any?>? = null

    @JvmField
    var ref4: Map<*, *>? = null

    override fun invoke(scope: Any?): Any? {
        val spaces = items!!
        val choose = ref1!!
        val expand = ref3!!
        val open = ref4!!
        (scope as LazyListScope).items(spaces.size, { index: Any? -> (spaces[index as Int] as RoomSummary).roomId }, null) {
                _: Any?, index: Any?, composer: Any?, _: Any? ->
            val space = spaces[index as Int] as RoomSummary
            val c = composer as Composer
            val colors = Commons.colorScheme(c)
            val chosen = space.roomId == ref2
            val toggle = { expand.invoke(space.roomId) }
            Intents.listItem(MaterialIcons.group(), space.name, if (open[space.roomId] == true) space.topic else null,
                if (chosen) colors.primary else 0L, 0L, null, { choose.invoke(space) }, c, 0, 0)
            ResultUtils.iconButton(toggle, null, true, null, null, { ic: Any?, _: Any? ->
                Icons2.icon(MaterialIcons.info(), space.name, Dimens.instance, 0L, ic as Composer, 0, 0)
                Unit
            }, c, 0, 0)
            Unit
        }
        return Unit
    }
}
