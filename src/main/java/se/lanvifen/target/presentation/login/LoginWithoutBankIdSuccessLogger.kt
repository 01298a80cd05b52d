/*
 * Success consumer that ignores its Unit value and writes a fixed debug line through Timber.
 */
package se.lanvifen.target.presentation.login

import timber.log.Timber
import io.reactivex.rxjava3.functions.Consumer
import kotlin.Unit

object LoginWithoutBankIdSuccessLogger : Consumer<Unit> {
    override fun accept(unit: Unit) = Timber.d("Successfully")
}
