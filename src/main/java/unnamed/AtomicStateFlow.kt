/*
 * The name the recomposer's runner (StickerSendCoroutine kind 10) gives kotlinx's MutableStateFlow
 * when it swaps the set of running recomposers with compareAndSet.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

typealias AtomicStateFlow = MutableStateFlow<Any?>
