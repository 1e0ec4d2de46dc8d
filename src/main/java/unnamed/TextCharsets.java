/*
 * One of the names the code gives kotlin.text.Charsets: UTF_8 is the charset JSON bodies are
 * written in.
 */
package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class TextCharsets {
    public static final Charset UTF_8 = Charsets.UTF_8;

    private TextCharsets() {
    }
}
