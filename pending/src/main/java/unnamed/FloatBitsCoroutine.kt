/*
 * Passes a float through the node's configured offset action. When the reversed flag is set, the
 * value is negated before it is boxed as raw float bits, and the action's unpacked result is
 * negated back, so the reversal stays hidden from the action.
 */
package unnamed

class FloatBitsCoroutine(val owner: ConfigOwner) : suspend (Float) -> Float {
    override suspend operator fun invoke(value: Float): Float {
        val node = owner.node
        @Suppress("UNCHECKED_CAST")
        val action = node.configuration.entries.get(ConfigKeys.offsetAction) as (suspend (ComposerState) -> ComposerState)?
            ?: throw Helpers.newException("Required value was null.")
        val reversed = (node.configuration.lookup(ConfigKeyStore.reversed) as FlagEntry).enabled
        // The float is carried in the low 32 bits of the packed value.
        val result = action(ComposerState.box(java.lang.Float.floatToRawIntBits(if (reversed) -value else value).toLong() and 0xffffffffL))
        // The mask drops the upper bits before reinterpreting, so bits 0x3F800000 give 1.0f.
        val bits = result.packedValue and 0xffffffffL
        return if (reversed) -java.lang.Float.intBitsToFloat(bits.toInt()) else java.lang.Float.intBitsToFloat(bits.toInt())
    }
}
