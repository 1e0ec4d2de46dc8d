/*
 * The cache housekeeping as the app runs it: when the app comes to the front again (the process lifecycle, which the
 * app follows from its start), the graph trims the cache: media cached more than a day ago is
 * deleted, and media cached since is kept.
 */
package unnamed

import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CacheHousekeepingTest {
    @get:Rule
    val fixture = AppFixture()

    @Test
    fun comingToTheFrontDeletesMediaCachedOverADayAgo() {
        val window = Robolectric.buildActivity(BaseActivity::class.java).setup()
        window.pause().stop()
        // The process lifecycle takes the app to the back only after a short delay.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val media = File(fixture.app.cacheDir, "media").apply { mkdirs() }
        val old = File(media, "old").apply { writeText("seen"); setLastModified(System.currentTimeMillis() - 2 * 86_400_000L) }
        val recent = File(media, "recent").apply { writeText("seen") }
        window.start().resume()
        val deadline = System.currentTimeMillis() + 15_000
        while (old.exists()) {
            check(System.currentTimeMillis() < deadline) { "the old media is still cached" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertTrue(recent.exists())
    }
}
