package se.lanvifen.target.presentation.login

import timber.log.Timber as e_2
import io.reactivex.rxjava3.functions.Consumer as g_2
import yj.z_2

object LoginWithoutBankIdSuccessLogger : g_2<z_2> {
    /**
     * This passes the same text as SuccessfulLoginLogger, so the text alone cannot separate them.
     */
    override fun accept(unit: z_2) = e_2.d("Successfully")
}
