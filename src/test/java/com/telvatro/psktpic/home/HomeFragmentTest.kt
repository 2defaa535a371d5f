/*
 * Tests the Home screen's grid and banner: which screen each grid cell and banner page opens, with
 * the gallery picker answered through pick for those that need a picture, and that the banner
 * turns on its own every six seconds. Lottie's loading runs inline, and each test launches a fresh
 * MainActivity before it starts.
 */
package com.telvatro.psktpic.home

import android.os.Looper
import android.os.SystemClock
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieTask
import com.meijvd.sdk.ui.MeijAIPaintActivity
import com.meijvd.sdk.ui.MeijBeforeAfterActivity
import com.meijvd.sdk.ui.MeijFormatActivity
import com.meijvd.sdk.ui.MeijKoutuActivity
import com.meijvd.sdk.ui.MeijPalaceCoverActivity
import com.meijvd.sdk.ui.MeijPintuActivity
import com.meijvd.sdk.ui.MeijZipReplaceBackgroupActivity
import com.telvatro.psktpic.MainActivity
import com.telvatro.psktpic.R
import com.telvatro.psktpic.assertNothingOpened
import com.telvatro.psktpic.assertOpened
import com.telvatro.psktpic.idle
import com.telvatro.psktpic.launchMain
import com.telvatro.psktpic.pick
import com.telvatro.psktpic.screen
import java.time.Duration
import java.util.concurrent.Executor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    private lateinit var main: MainActivity
    private val grid get() = main.screen(0).findViewById<GridView>(R.id.gv_tab)
    private val banner get() = main.screen(0).findViewById<ViewPager2>(R.id.view_pager)

    @Before
    fun setUp() {
        // Lottie then parses each animation on the calling thread, so a page's composition is set
        // as soon as it is bound.
        LottieTask.EXECUTOR = Executor { it.run() }
        main = launchMain()
    }

    /**
     * Child index equals cell position here because all eight cells are on screen, as the title
     * check shows.
     */
    private fun tapCell(position: Int) = grid.getChildAt(position).performClick()

    /** The banner's animations seen so far: each page has its own. */
    private val animations = HashSet<LottieComposition>()

    private fun tapPage(position: Int) {
        // Jumps without a smooth scroll, so no scroll frames are needed before the page exists.
        banner.setCurrentItem(position, false)
        // One frame, for the pager to lay the page out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        // ViewPager2 keeps its pages in a RecyclerView, its first child, so the page view is found
        // through that.
        val page = (banner.getChildAt(0) as RecyclerView)
            .findViewHolderForAdapterPosition(position)!!.itemView
        val lottie = page.findViewById<LottieAnimationView>(R.id.lottie)
        // Fails if this page shows an animation already seen on another page, since add returns
        // false for a composition already in the set.
        assertTrue(animations.add(lottie.composition!!))
        // The host never shows the window, so Lottie holds the play until its drawable is shown;
        // hidden again, it pauses, or its frames would run the host's clock on.
        lottie.drawable.setVisible(true, false)
        assertTrue(lottie.isAnimating)
        lottie.drawable.setVisible(false, false)
        page.performClick()
    }

    @Test
    fun gridCellsOpenTheirScreens() {
        val titles = (0 until grid.childCount).map { (grid.getChildAt(it) as TextView).text }
        assertEquals(
            listOf("人像抠图", "物品抠图", "照片去雾", "头像制作", "AI绘画", "卡通头像", "宫格切图", "格式转换"),
            titles
        )
        // Index 1 of compoundDrawables is the top slot, where the adapter puts the icon.
        assertNotNull((grid.getChildAt(7) as TextView).compoundDrawables[1])

        // Cells 0, 1, 6 and 7 open the picker first and pass the picked path on; cells 2 to 5 open
        // their screen straight away, three of them with an index extra.
        main.pick(listOf("/sdcard/0.jpg")) { tapCell(0) }
        main.assertOpened(MeijZipReplaceBackgroupActivity::class.java, "path", "/sdcard/0.jpg")
        main.pick(listOf("/sdcard/1.jpg")) { tapCell(1) }
        main.assertOpened(MeijKoutuActivity::class.java, "path", "/sdcard/1.jpg")
        tapCell(2)
        main.assertOpened(MeijBeforeAfterActivity::class.java, "index", 2)
        tapCell(3)
        main.assertOpened(MeijBeforeAfterActivity::class.java, "index", 8)
        tapCell(4)
        main.assertOpened(MeijAIPaintActivity::class.java)
        tapCell(5)
        main.assertOpened(MeijBeforeAfterActivity::class.java, "index", 7)
        main.pick(listOf("/sdcard/6.jpg")) { tapCell(6) }
        main.assertOpened(MeijPalaceCoverActivity::class.java, "imgUrl", "/sdcard/6.jpg")
        main.pick(listOf("/sdcard/7.jpg")) { tapCell(7) }
        main.assertOpened(MeijFormatActivity::class.java, "path", "/sdcard/7.jpg")
    }

    @Test
    fun cancelledOrEmptyPickOpensNothing() {
        main.pick(null) { tapCell(0) }
        main.assertNothingOpened()
        main.pick(emptyList()) { tapCell(1) }
        main.assertNothingOpened()
    }

    @Test
    fun bannerTurnsEverySixSecondsAndItsPagesOpenTheirScreens() {
        val looper = shadowOf(Looper.getMainLooper())
        assertEquals(4, banner.adapter!!.itemCount)
        val moves = ArrayList<Pair<Int, Long>>()
        banner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                moves.add(position to SystemClock.uptimeMillis())
            }
        })
        moves.clear()
        // After 6 s the timer moves from page 0 to 1; the hand move to 3 is recorded too, and 6 s
        // later the timer wraps from 3 to 0, giving 1, 3, 0.
        looper.idleFor(Duration.ofSeconds(6))
        // A page swiped to by hand is where the next move starts: from the last back to the first.
        banner.setCurrentItem(3, false)
        looper.idleFor(Duration.ofSeconds(6))
        assertEquals(listOf(1, 3, 0), moves.map { it.first })
        // 6 s apart, give or take the frames of the smooth scroll that reports each move.
        assertEquals(6000.0, (moves[2].second - moves[0].second).toDouble(), 100.0)

        // Banner pages open screens as grid cells do: page 0 goes through the picker, pages 1 and
        // 2 pass indexes 1 and 8, and page 3 opens with no extra.
        main.pick(listOf("/sdcard/b.jpg")) { tapPage(0) }
        main.assertOpened(MeijZipReplaceBackgroupActivity::class.java, "path", "/sdcard/b.jpg")
        tapPage(1)
        main.assertOpened(MeijBeforeAfterActivity::class.java, "index", 1)
        tapPage(2)
        main.assertOpened(MeijBeforeAfterActivity::class.java, "index", 8)
        tapPage(3)
        main.assertOpened(MeijPintuActivity::class.java)
    }
}
