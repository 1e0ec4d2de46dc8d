/*
 * Stand-in for Compose text's LocaleList (Compose ui-text, served only by Google's repository):
 * the locales a text is read in, each holding the platform Locale it stands for. current is the
 * device's list as the platform gives it, in its order of preference.
 */
package unnamed

import java.util.Locale

class ComposeLocaleList(@JvmField val localeList: List<Item>) : List<ComposeLocaleList.Item> by localeList {
    /** One locale of the list (Compose's Locale): the platform's locale it wraps. */
    class Item(@JvmField val platformLocale: Locale)

    companion object {
        val current: ComposeLocaleList
            get() {
                val platform = android.os.LocaleList.getDefault()
                return ComposeLocaleList(List(platform.size()) { Item(platform[it]) })
            }
    }
}
