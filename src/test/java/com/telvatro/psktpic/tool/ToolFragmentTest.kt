/*
 * Robolectric tests for the tool tab's grid of cells. Each test starts from setUp, which launches
 * the main activity and switches to the tool tab; the tools and cell helpers read main, so they
 * work only after setUp has run. The first test reads the titles of the first twelve cells in
 * order, then clicks each cell and checks which activity it opened and with which extra. Cells
 * that need an image are clicked inside main.pick, given the paths to choose, and the second test
 * gives pick null or an empty list and expects nothing opened.
 */
package com.telvatro.psktpic.tool

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meijvd.sdk.ui.MeijAIPaintActivity
import com.meijvd.sdk.ui.MeijBatchSegmentActivity
import com.meijvd.sdk.ui.MeijBeforeAfterActivity
import com.meijvd.sdk.ui.MeijCompressActivity
import com.meijvd.sdk.ui.MeijCropSetActivity
import com.meijvd.sdk.ui.MeijIDPhotoActivity
import com.meijvd.sdk.ui.MeijPalaceCoverActivity
import com.meijvd.sdk.ui.MeijPhotoActivity
import com.meijvd.sdk.ui.MeijPintuActivity
import com.telvatro.psktpic.MainActivity
import com.telvatro.psktpic.R
import com.telvatro.psktpic.assertNothingOpened
import com.telvatro.psktpic.assertOpened
import com.telvatro.psktpic.launchMain
import com.telvatro.psktpic.pick
import com.telvatro.psktpic.screen
import com.telvatro.psktpic.showTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ToolFragmentTest {

    private lateinit var main: MainActivity
    /**
     * This is a getter, not a stored value, so each use finds the list again on screen(1), the
     * page that VipActivityTest also pairs with tab_tool.
     */
    private val tools get() = main.screen(1).findViewById<RecyclerView>(R.id.rv_tool)

    @Before
    fun setUp() {
        main = launchMain()
        main.showTab(R.id.tab_tool)
    }

    /**
     * findViewHolderForAdapterPosition gives null for a position with no bound view holder, so the
     * !! turns a missing or unlaid cell into a NullPointerException that fails the test.
     */
    private fun cell(position: Int) = tools.findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * performClick runs the cell's click listener; the Boolean it returns is not checked.
     */
    private fun tap(position: Int) = cell(position).performClick()

    @Test
    fun toolCellsOpenTheirScreens() {
        // Reading positions 0 to 11 needs all twelve cells bound at once, or cell() fails.
        val titles = (0 until 12).map { cell(it).findViewById<TextView>(R.id.tv_title).text }
        assertEquals(
            listOf(
                "节日头像", "证件照", "无损放大", "AI绘画", "宫格切图", "图片压缩",
                "老照片修复", "画质修复", "一键拼图", "批量抠图", "修改尺寸", "AI素描"
            ),
            titles
        )
        // Only the last cell's icon is checked for a drawable.
        assertNotNull(cell(11).findViewById<android.widget.ImageView>(R.id.iv_icon).drawable)

        // Four cells open MeijBeforeAfterActivity and differ only in the index extra: cell 0 gives
        // 8, cell 2 gives 3, cell 7 gives 2 and cell 11 gives 9.
        tap(0)
        main.assertOpened(MeijBeforeAfterActivity::class.java, "index", 8)
        tap(1)
        main.assertOpened(MeijIDPhotoActivity::class.java)
        tap(2)
        main.assertOpened(MeijBeforeAfterActivity::class.java, "index", 3)
        tap(3)
        main.assertOpened(MeijAIPaintActivity::class.java)
        // The tap happens inside pick, and the chosen path must come back under the extra name the
        // target screen expects: imgUrl here, and path for cells 5 and 10.
        main.pick(listOf("/sdcard/4.jpg")) { tap(4) }
        main.assertOpened(MeijPalaceCoverActivity::class.java, "imgUrl", "/sdcard/4.jpg")
        main.pick(listOf("/sdcard/5.jpg")) { tap(5) }
        main.assertOpened(MeijCompressActivity::class.java, "path", "/sdcard/5.jpg")
        tap(6)
        main.assertOpened(MeijPhotoActivity::class.java)
        tap(7)
        main.assertOpened(MeijBeforeAfterActivity::class.java, "index", 2)
        tap(8)
        main.assertOpened(MeijPintuActivity::class.java)
        // The paths are out of alphabetical order, c then a then b, and the same order is expected
        // back as an ArrayList, so the picked list must be passed on unsorted.
        val batch = listOf("/sdcard/c.jpg", "/sdcard/a.jpg", "/sdcard/b.jpg")
        main.pick(batch) { tap(9) }
        main.assertOpened(MeijBatchSegmentActivity::class.java, "paths", ArrayList(batch))
        main.pick(listOf("/sdcard/10.jpg")) { tap(10) }
        main.assertOpened(MeijCropSetActivity::class.java, "path", "/sdcard/10.jpg")
        tap(11)
        main.assertOpened(MeijBeforeAfterActivity::class.java, "index", 9)
    }

    @Test
    fun cancelledOrEmptyPickOpensNothing() {
        // Both single-image cells (4, 5) and the batch cell (9) must open nothing when the pick
        // gives null or an empty list.
        main.pick(null) { tap(4) }
        main.assertNothingOpened()
        main.pick(emptyList()) { tap(5) }
        main.assertNothingOpened()
        main.pick(null) { tap(9) }
        main.assertNothingOpened()
        main.pick(emptyList()) { tap(9) }
        main.assertNothingOpened()
    }
}
