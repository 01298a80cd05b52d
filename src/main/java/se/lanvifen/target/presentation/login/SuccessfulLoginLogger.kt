package se.lanvifen.target.presentation.login

import timber.log.Timber
import io.reactivex.rxjava3.functions.Consumer
import kotlin.Unit

object SuccessfulLoginLogger : Consumer<Unit> {
    /**
     * The Unit value is ignored, and every call passes the same text.
     */
    override fun accept(unit: Unit) = Timber.d("Successfully")
}
