/*
 * Stand-in for Compose text: yf3(selection, defaults, text), TextFieldValue's constructor under its
 * renamed name as the composer makes a draft with it (the default-arguments form; see
 * TextLayoutSpec, the value).
 */
package unnamed

fun yf3(selection: Long, defaults: Int, text: String): TextLayoutSpec = TextLayoutSpec(selection, defaults, text)
