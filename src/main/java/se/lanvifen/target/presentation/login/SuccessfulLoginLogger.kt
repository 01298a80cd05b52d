package se.lanvifen.target.presentation.login

import timber.log.Timber as e_2
import io.reactivex.rxjava3.functions.Consumer as g_2
import yj.z_2

object SuccessfulLoginLogger : g_2<z_2> {
    /**
     * The z_2 value is ignored, and every call passes the same text.
     */
    override fun accept(unit: z_2) = e_2.d("Successfully")
}
