package com.telvatro.psktpic

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start in its host here (not a test; `mvn -B test -Dtest=Start` runs it): launches
 * MainActivity under Robolectric, shows the tab named by -Dstart.tab (0 to 3, Home by default),
 * prints which screen shows and draws the window to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    @Test
    fun start() {
        val main = launchMain()
        val tabs = intArrayOf(R.id.tab_home, R.id.tab_tool, R.id.tab_bg, R.id.tab_my)
        main.showTab(tabs[Integer.getInteger("start.tab", 0)])
        // Time for the template server's answer and the first frames.
        repeat(20) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        val window = main.window.decorView
        val picture = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(picture))
        File("target/start.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val shown = main.supportFragmentManager.fragments.filter { it.isVisible }
        println("MainActivity started, showing ${shown.map { it.javaClass.simpleName }}: target/start.png")
    }
}
