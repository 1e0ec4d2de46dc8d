/*
 * One of the names the code gives kotlin.text.Charsets: UTF_8 is the charset a shared text file is
 * decoded with.
 */
package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class CharsetHolder {
    public static final Charset UTF_8 = Charsets.UTF_8;

    private CharsetHolder() {
    }
}
