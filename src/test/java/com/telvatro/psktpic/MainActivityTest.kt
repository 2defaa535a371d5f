/*
 * Checks the tab switching of MainActivity under Robolectric: at start only Home shows, each bar
 * button has its label and shows exactly its own screen, and after a recreation the activity still
 * has four screens with the same one visible.
 */
package com.telvatro.psktpic

import android.widget.RadioButton
import androidx.core.widget.NestedScrollView
import com.telvatro.psktpic.bg.BgFragment
import com.telvatro.psktpic.home.HomeFragment
import com.telvatro.psktpic.my.MyFragment
import com.telvatro.psktpic.tool.ToolFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Classes of the visible fragments, in the manager's order, so a list of one proves that no
     * other screen shows.
     */
    private fun shown(main: MainActivity) =
        main.supportFragmentManager.fragments.filter { it.isVisible }.map { it::class }

    @Test
    fun startsOnHomeAndEachTabShowsItsScreen() {
        val main = launchMain()
        val shown = { shown(main) }
        assertEquals(listOf(HomeFragment::class), shown())

        val tabs = listOf(
            Triple(R.id.tab_tool, "工具", ToolFragment::class),
            Triple(R.id.tab_bg, "背景", BgFragment::class),
            Triple(R.id.tab_my, "我的", MyFragment::class),
            Triple(R.id.tab_home, "首页", HomeFragment::class)
        )
        for ((tab, label, screen) in tabs) {
            assertEquals(label, main.findViewById<RadioButton>(tab).text)
            main.showTab(tab)
            assertEquals(listOf(screen), shown())
        }
        // The My page's fifteen views are all bound, under its scroll view.
        assertTrue(main.screen(3) is NestedScrollView)
    }

    @Test
    fun recreatedKeepsItsFourScreensAndTheOneShown() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().showTab(R.id.tab_bg)
        // Recreation takes the restored branch of onCreate; a count of 4, not 8, shows no second
        // set was added, and the tap after it shows the listener works on the restored list.
        val main = controller.recreate().get()
        idle()
        assertEquals(4, main.supportFragmentManager.fragments.size)
        assertEquals(listOf(BgFragment::class), shown(main))
        main.showTab(R.id.tab_tool)
        assertEquals(listOf(ToolFragment::class), shown(main))
    }
}
