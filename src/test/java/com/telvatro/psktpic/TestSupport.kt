package com.telvatro.psktpic

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Starts the app as the launcher does. */
fun launchMain(): MainActivity =
    Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun MainActivity.showTab(tab: Int) {
    findViewById<RadioButton>(tab).performClick()
    idle()
}

/** The root view of the screen at this index of the bottom bar. */
fun MainActivity.screen(index: Int): View = supportFragmentManager.fragments[index].requireView()

fun MainActivity.assertOpened(screen: Class<*>, key: String? = null, value: Any? = null) {
    val intent: Intent? = shadowOf(this).nextStartedActivity
    assertNotNull("nothing opened, expected ${screen.simpleName}", intent)
    assertEquals(screen.name, intent!!.component!!.className)
    if (key != null) assertEquals(value, intent.extras!!.get(key))
}

fun MainActivity.assertNothingOpened() = assertEquals(null, shadowOf(this).nextStartedActivity)

/**
 * Taps [tap], checks that the gallery picker opened, then hands it [paths] as the user's pick, or
 * cancels it when [paths] is null.
 */
fun MainActivity.pick(paths: List<String>?, tap: () -> Unit) {
    // The picker drops a call less than 600 ms after the previous one, by a clock that outlives
    // each test's own.
    DoubleUtils::class.java.getDeclaredField("lastClickTime")
        .apply { isAccessible = true }.setLong(null, -100_000L)
    tap()
    assertOpened(PictureSelectorSupporterActivity::class.java)
    val listener = SelectorProviders.getInstance().selectorConfig.onResultCallListener
    if (paths == null) {
        listener.onCancel()
    } else {
        listener.onResult(ArrayList(paths.map { LocalMedia.create().apply { realPath = it } }))
    }
    SelectorProviders.getInstance().reset()
}
