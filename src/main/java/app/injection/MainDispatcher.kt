package app.injection

import a.a_2
import android.os.Looper
import app.background.BackgroundExecutor
import app.mainthread.Handler

class MainDispatcher(
    val handler: Handler
) : a_2() {

    /**
     * Returns true only when called on the main looper's thread; a thread with no looper has a
     * null myLooper() and gets false.
     */
    override fun C(): Boolean =
        Looper.getMainLooper() == Looper.myLooper()

    override fun H(runnable: Runnable) {
        handler.post(runnable)
    }

    override fun u(runnable: Runnable) {
        BackgroundExecutor.shared.execute(runnable)
    }
}
