package app.session

import app.coroutine.i2_2
import app.core.v_2
import app.util.ActionHolder

// Runs the work while holding [dispatcher], releasing it once the work has finished or failed.
class SessionRunner(
    val owner: AppUpdateActionCallback,
    val store: r8.l,
    val dispatcher: nl.e_2,
    val settings: FontResolver,
) {
    suspend fun execute(): ActionHolder {
        (dispatcher as nl.h_2).a()

        // The release in finally runs whether the work returns or throws, so the hold is never
        // left taken.
        try {
            return cl.a0_2.K(ck.i_2.c, v_2(i2_2(this, 21), null, 3)) as ActionHolder
        } finally {
            (dispatcher as nl.h_2).c()
        }
    }
}
