/*
 * Checks how the Bg screen turns a server's list of types into tabs and pager pages. Each launch
 * first points the bg.server property at a local port, and the property is restored after the
 * test. One test runs a stub server process and expects four tabs with matching pages; the other
 * expects no tabs and no pager adapter after each bad answer and when nothing listens.
 */
package com.telvatro.psktpic.bg

import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.meijvd.sdk.fragment.TemplateFragment
import com.meijvd.sdk.widget.tab.TabLayout
import com.sun.net.httpserver.HttpServer
import com.telvatro.psktpic.MainActivity
import com.telvatro.psktpic.R
import com.telvatro.psktpic.idle
import com.telvatro.psktpic.launchMain
import com.telvatro.psktpic.screen
import com.telvatro.psktpic.showTab
import java.io.File
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.util.Base64
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BgFragmentTest {

    private val setting = System.getProperty("bg.server")
    private var server: Process? = null

    @After
    fun tearDown() {
        server?.destroy()
        System.setProperty("bg.server", setting)
    }

    /**
     * Binds port 0 to get a port from the system, then closes it, so the port is free when used;
     * with nothing started on it, a request there is refused.
     */
    private fun freePort() = ServerSocket(0).use { it.localPort }

    private fun openBg(port: Int): MainActivity {
        System.setProperty("bg.server", "http://127.0.0.1:$port")
        return launchMain().also { it.showTab(R.id.tab_bg) }
    }

    private val MainActivity.tabs get() = screen(2).findViewById<TabLayout>(R.id.tab_layout)
    private val MainActivity.pager get() = screen(2).findViewById<ViewPager>(R.id.view_pager)

    /** Runs the main thread until [done], as the answer comes back on OkHttp's own thread. */
    private fun awaitMain(millis: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        // Returns once done holds or millis pass, without failing on timeout, so the assertions
        // after it report a miss. With done always false it simply runs the main looper for the
        // full time.
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            idle()
        }
    }

    @Test
    fun typesFromTheServerBecomeTabsAndPages() {
        val port = freePort()
        val java = File(System.getProperty("java.home"), "bin/java").path
        server = ProcessBuilder(
            java, "stubs/server/TemplateServer.java", "$port", "stubs/server/types.json"
        ).redirectErrorStream(true).start()
        // Blocks until the server process prints a first line, its error output included, before
        // the screen is opened and sends its request.
        server!!.inputStream.bufferedReader().readLine()
        val main = openBg(port)
        awaitMain { main.tabs.tabCount > 0 }

        val titles = (0 until main.tabs.tabCount).map { main.tabs.getTabAt(it).textView.text }
        assertEquals(listOf("纯色", "渐变", "风景", "节日"), titles)
        val pages = main.pager.adapter as FragmentStatePagerAdapter
        assertEquals(listOf(1, 2, 3, 4), (0 until pages.count).map {
            (pages.getItem(it) as TemplateFragment).requireArguments().getInt("id")
        })

        // A tap on tab 2 moves the pager to page 2, and setting the pager to 1 selects tab 1: the
        // link runs both ways.
        main.tabs.getTabAt(2).textView.performClick()
        idle()
        assertEquals(2, main.pager.currentItem)
        main.pager.currentItem = 1
        idle()
        assertEquals(1, main.tabs.selectedTabPosition)
    }

    @Test
    fun failedOrEmptyAnswersAndNoServerLeaveNoTabs() {
        val encode = { json: String -> Base64.getEncoder().encodeToString(json.toByteArray()) }
        val types = """{"statusCode":1,"data":[{"id":1,"title":"纯色"}]}"""
        // In order: statusCode 0, an empty data list, the same JSON sent without Base64 encoding,
        // encoded HTML, and encoded types under status 503.
        val answers = listOf(
            200 to encode("""{"statusCode":0,"data":[{"id":1,"title":"纯色"}]}"""),
            200 to encode("""{"statusCode":1,"data":[]}"""),
            200 to types,
            200 to encode("<html><body>Bad Gateway</body></html>"),
            503 to encode(types)
        )
        for ((status, answer) in answers) {
            val served = CountDownLatch(1)
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            http.createContext("/") { exchange ->
                val body = answer.toByteArray()
                exchange.sendResponseHeaders(status, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
                served.countDown()
            }
            http.start()
            val main = openBg(http.address.port)
            // Fails unless the app actually requested this server within 10 s, so an empty screen
            // cannot pass merely because no request was made.
            assertTrue(served.await(10, TimeUnit.SECONDS))
            awaitMain(1_000) { false }
            http.stop(0)
            assertNoTabs(main)
        }
        // No server at all: the request is refused.
        val main = openBg(freePort())
        awaitMain(1_000) { false }
        assertNoTabs(main)
    }

    private fun assertNoTabs(main: MainActivity) {
        assertEquals(0, main.tabs.tabCount)
        assertNull(main.pager.adapter)
    }
}
