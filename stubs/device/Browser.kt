/*
 * Stand-in for the device's web browser: the app that an ACTION_VIEW of a web address opens (the
 * app hands it a server's sign-in page, the account page, the project's pages). It shows a page as
 * a person sees it, its text and the form on it: typing into a field (named by its label, or by
 * its name) and pressing a button (by its label) submits the form as a browser does, with the
 * form's hidden fields and the button's value, and follows the server's redirects. The stand-in
 * homeserver's loopback serves its sign-in pages to it this way. A redirect that leaves the web
 * for another scheme (an app's login redirect) is handed back as a browser hands it to the
 * system: an ACTION_VIEW of that address, for the app that claims the scheme; open and press
 * give that intent back (null while the browser stays on a page), and whoever stands in for the
 * system delivers it (a test or the start script, to MainActivity).
 */
package device

import android.content.Intent
import android.net.Uri
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.net.URLEncoder

class Browser {
    /** The address of the page shown. */
    var url: String? = null
        private set
    private var html: String = ""
    private val typed = LinkedHashMap<String, String>()

    /** Opens the address that an ACTION_VIEW names. */
    fun open(view: Intent): Intent? = load(view.dataString!!, null)

    /** The page's text, as it reads without its markup. */
    fun text(): String = unescape(html.replace(Regex("<[^>]*>"), " ")).replace(Regex("\\s+"), " ").trim()

    /** Types value into the field labelled label (or named so). */
    fun type(label: String, value: String) {
        val field = Regex("<label>\\s*${Regex.escape(label)}\\s*<input[^>]*name=\"([^\"]*)\"").find(html)?.groupValues?.get(1)
            ?: Regex("<input[^>]*name=\"(${Regex.escape(label)})\"").find(html)?.groupValues?.get(1)
            ?: throw IllegalArgumentException("no field $label on $url")
        typed[field] = value
    }

    /** Presses the form's button that reads label: the form goes to its action with what was typed. */
    fun press(label: String): Intent? {
        val form = Regex("<form[^>]*action=\"([^\"]*)\"[^>]*>(.*?)</form>", RegexOption.DOT_MATCHES_ALL).find(html)
            ?: throw IllegalStateException("no form on $url")
        val button = Regex("<button[^>]*name=\"([^\"]*)\"[^>]*value=\"([^\"]*)\"[^>]*>\\s*${Regex.escape(label)}\\s*</button>").find(form.groupValues[2])
            ?: throw IllegalArgumentException("no button $label on $url")
        val fields = LinkedHashMap<String, String>()
        for (input in Regex("<input([^>]*)>").findAll(form.groupValues[2])) {
            val name = Regex("name=\"([^\"]*)\"").find(input.groupValues[1])?.groupValues?.get(1) ?: continue
            fields[unescape(name)] = unescape(Regex("value=\"([^\"]*)\"").find(input.groupValues[1])?.groupValues?.get(1).orEmpty())
        }
        fields.putAll(typed)
        fields[button.groupValues[1]] = unescape(button.groupValues[2])
        val body = fields.entries.joinToString("&") { URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value, "UTF-8") }
        return load(URI(url!!).resolve(unescape(form.groupValues[1])).toString(), body)
    }

    /** Fetches the address (posting body when given) and follows its redirects to a page, or out of the web. */
    private fun load(address: String, body: String?): Intent? {
        var next = address
        var post = body
        while (true) {
            val scheme = Uri.parse(next).scheme
            if (scheme != "http" && scheme != "https") {
                return Intent(Intent.ACTION_VIEW, Uri.parse(next)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            val connection = URL(next).openConnection() as HttpURLConnection
            connection.instanceFollowRedirects = false
            if (post != null) {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                connection.outputStream.use { it.write(post!!.toByteArray()) }
            }
            val status = connection.responseCode
            if (status in 300..399) {
                next = URI(next).resolve(connection.getHeaderField("Location")).toString()
                post = null
                connection.disconnect()
                continue
            }
            html = ((if (status >= 400) connection.errorStream else connection.inputStream)?.use { String(it.readBytes()) }).orEmpty()
            url = next
            typed.clear()
            return null
        }
    }

    private fun unescape(s: String) = s.replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&")
}
