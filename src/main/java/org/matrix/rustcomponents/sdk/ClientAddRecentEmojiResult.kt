package org.matrix.rustcomponents.sdk

/**
 * Identity result step: the finished call produces Unit, passed back as is.
 */
internal object ClientAddRecentEmojiResult: (Unit) -> Unit {
    override fun invoke(v: Unit) = v 
}
