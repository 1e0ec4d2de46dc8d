/*
 * How a password field shows its text: masked, each character a dot. A field shown this way gives
 * nothing to cut or copy (SuspendStateLambda kind 16).
 */
package unnamed

class MaskedTransformation(@JvmField val mask: Char = '\u2022')
