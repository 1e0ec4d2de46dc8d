/*
 * Stand-in for the Matrix Rust SDK's native library (libmatrix_sdk_ffi): the Markdown that a
 * message is written in, turned into the HTML of its formatted body, as the SDK does for
 * messageEventContentFromMarkdown. It knows what a chat message uses: **bold** and __bold__,
 * *italic* and _italic_, ~~struck~~, `code` and fenced code blocks, [links](url) and <url>, line
 * breaks and paragraphs. Text that uses none of it has no HTML form (toHtml gives null), so its
 * message goes out with the plain body only.
 */
package org.matrix.rustcomponents.sdk

internal object Markdown {
    private val FENCE = Regex("^\\s*```\\s*([\\w+-]*)\\s*$")
    private val CODE_SPAN = Regex("(`+)(.+?)\\1", RegexOption.DOT_MATCHES_ALL)
    private val LINK = Regex("\\[([^\\]]+)]\\(([^)\\s]+)\\)")
    private val AUTOLINK = Regex("<((?:https?|mailto|matrix):[^>\\s]+)>")
    private val STRONG = listOf(Regex("\\*\\*(?=\\S)(.+?)(?<=\\S)\\*\\*"), Regex("(?<![\\w_])__(?=\\S)(.+?)(?<=\\S)__(?![\\w_])"))
    private val EMPHASIS = listOf(Regex("(?<!\\*)\\*(?=[^\\s*])(.+?)(?<=[^\\s*])\\*(?!\\*)"), Regex("(?<![\\w_])_(?=[^\\s_])(.+?)(?<=[^\\s_])_(?![\\w_])"))
    private val STRIKE = Regex("~~(?=\\S)(.+?)(?<=\\S)~~")

    /** The HTML of the Markdown, or null when it has no formatting. */
    fun toHtml(markdown: String): String? {
        val blocks = ArrayList<String>()
        var formatted = false
        val paragraph = ArrayList<String>()
        fun endParagraph() {
            if (paragraph.isEmpty()) return
            val lines = paragraph.map { inline(it) }
            if (paragraph.size > 1) formatted = true
            if (lines.any { it.second }) formatted = true
            blocks.add(lines.joinToString("<br />") { it.first })
            paragraph.clear()
        }
        val lines = markdown.replace("\r\n", "\n").split('\n')
        var i = 0
        while (i < lines.size) {
            val fence = FENCE.matchEntire(lines[i])
            if (fence != null) {
                // A fence with no closing line runs to the end of the text, as in CommonMark.
                endParagraph()
                val code = ArrayList<String>()
                i++
                while (i < lines.size && FENCE.matchEntire(lines[i]) == null) code.add(lines[i++])
                i++
                val language = fence.groupValues[1].takeIf { it.isNotEmpty() }?.let { " class=\"language-${escape(it)}\"" } ?: ""
                blocks.add("<pre><code$language>" + escape(code.joinToString("\n")) + "\n</code></pre>")
                formatted = true
                continue
            }
            if (lines[i].isBlank()) endParagraph() else paragraph.add(lines[i].trim())
            i++
        }
        endParagraph()
        if (blocks.size > 1) {
            formatted = true
            return blocks.joinToString("\n") { if (it.startsWith("<pre>")) it else "<p>$it</p>" }
        }
        return if (formatted) blocks.firstOrNull() else null
    }

    /** One line's HTML, and whether it has any formatting. */
    private fun inline(text: String): Pair<String, Boolean> {
        // Code spans and links become placeholders first, so that nothing inside them is read as
        // emphasis; what is left is escaped before the emphasis marks are replaced.
        val held = ArrayList<String>()
        fun hold(html: String): String {
            held.add(html)
            return "\u0000${held.size - 1}\u0000"
        }
        var s = CODE_SPAN.replace(text) { hold("<code>" + escape(it.groupValues[2].trim()) + "</code>") }
        s = LINK.replace(s) { hold("<a href=\"" + escape(it.groupValues[2]) + "\">" + inline(it.groupValues[1]).first + "</a>") }
        s = AUTOLINK.replace(s) { hold("<a href=\"" + escape(it.groupValues[1]) + "\">" + escape(it.groupValues[1]) + "</a>") }
        s = escape(s)
        for (r in STRONG) s = r.replace(s) { "<strong>" + it.groupValues[1] + "</strong>" }
        s = STRIKE.replace(s) { "<del>" + it.groupValues[1] + "</del>" }
        for (r in EMPHASIS) s = r.replace(s) { "<em>" + it.groupValues[1] + "</em>" }
        val formatted = held.isNotEmpty() || s != escape(text)
        val html = Regex("\u0000(\\d+)\u0000").replace(s) { held[it.groupValues[1].toInt()] }
        return html to formatted
    }

    private fun escape(s: String): String =
        s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
}
