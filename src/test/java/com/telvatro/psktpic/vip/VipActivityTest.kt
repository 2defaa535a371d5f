/*
 * Robolectric test of the VIP entry on the main screen's tabs. Tapping iv_vip on the tab_home,
 * tab_tool and tab_bg pages must open WXLoginActivity while signed out, and VipActivity once the
 * login button has been clicked. The test then checks the three plan rows, the starting selection,
 * that a click moves the selection, and the toast shown after paying, which the PayManager here
 * always answers with false.
 */
package com.telvatro.psktpic.vip

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.meijvd.common.UserManager
import com.telvatro.psktpic.R
import com.telvatro.psktpic.assertOpened
import com.telvatro.psktpic.launchMain
import com.telvatro.psktpic.login.WXLoginActivity
import com.telvatro.psktpic.screen
import com.telvatro.psktpic.showTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VipActivityTest {

    @Before
    fun signOut() {
        // Sign-in lasts as long as the process, which all tests share.
        UserManager::class.java.getDeclaredField("login")
            .apply { isAccessible = true }.setBoolean(UserManager.getInstance(), false)
    }

    @Test
    fun vipIconAsksForSignInThenShowsPlansThatStayUnpaid() {
        val main = launchMain()
        // The same check runs once per tab; index is the position that screen() takes for that
        // tab, so tab_tool pairs with 1.
        val tapVipOnEachScreen = { opened: Class<*> ->
            for ((tab, index) in listOf(R.id.tab_home to 0, R.id.tab_tool to 1, R.id.tab_bg to 2)) {
                main.showTab(tab)
                main.screen(index).findViewById<View>(R.id.iv_vip).performClick()
                main.assertOpened(opened)
            }
        }
        tapVipOnEachScreen(WXLoginActivity::class.java)
        // A fresh WXLoginActivity is built rather than the one the tap requested. Its button must
        // finish it, and the sign-in must outlast it, since the next round of taps expects
        // VipActivity.
        val login = Robolectric.buildActivity(WXLoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.btn_wx_login).performClick()
        assertTrue(login.isFinishing)
        tapVipOnEachScreen(VipActivity::class.java)

        val vip = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        val plans = vip.findViewById<LinearLayout>(R.id.ll_plans)
        val plan = { index: Int -> plans.getChildAt(index) }
        assertEquals(
            listOf("月度会员", "年度会员", "永久会员"),
            (0 until plans.childCount).map { plan(it).findViewById<TextView>(R.id.tvType).text }
        )
        val chosen = {
            (0 until plans.childCount).filter { plan(it).findViewById<View>(R.id.rootView).isSelected }
        }
        // The second row starts selected. After row 2 is clicked, only that row is selected, so
        // choosing a plan clears the previous choice.
        assertEquals(listOf(1), chosen())
        plan(2).performClick()
        assertEquals(listOf(2), chosen())
        vip.findViewById<View>(R.id.btn_pay).performClick()
        // The toast text is compared literally, so changing the string resource breaks this check.
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
    }
}
