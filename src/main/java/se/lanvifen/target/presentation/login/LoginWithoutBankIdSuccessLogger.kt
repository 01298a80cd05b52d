package se.lanvifen.target.presentation.login

import io.e_2
import functional.g_2
import yj.z_2

object LoginWithoutBankIdSuccessLogger : g_2<z_2> {
    /**
     * This passes the same text as SuccessfulLoginLogger, so the text alone cannot separate them.
     */
    override fun accept(unit: z_2) = e_2.a.d("Successfully")
}
