/*
 * ChannelFactoryKt is an R8-merged holder; this file, part of the Compose stand-in, holds its
 * runtime-saveable part: Saver(save, restore), which the chat screen makes its navigation
 * controller's saver with. See ContextResult.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChannelFactoryKt {
    private ChannelFactoryKt() {
    }

    public static ContextResult create(Function2 save, Function1 restore) {
        return new ContextResult(save, restore);
    }
}
