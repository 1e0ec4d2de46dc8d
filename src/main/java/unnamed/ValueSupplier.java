/*
 * Suppliers that the image loader calls once, when first asked (one class with a kind byte as the
 * shrunk code makes it). Kind 27 is the disk cache: the "image_cache" folder in the app's cache
 * directory, made when missing.
 */
package unnamed;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0<Object> {
    public final byte kind;

    public ValueSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 27: {
                File directory = new File(AppContext.context.getCacheDir(), "image_cache");
                directory.mkdirs();
                return directory;
            }
            default:
                Logger.failNoBranch();
                return null;
        }
    }
}
