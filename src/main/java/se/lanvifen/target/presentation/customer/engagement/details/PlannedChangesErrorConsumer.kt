package se.lanvifen.target.presentation.customer.engagement.details

import io.e_2
import io.reactivex.rxjava3.functions.Consumer

internal class PlannedChangesErrorConsumer : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        e_2.a.e(error)
    }

    companion object {
        @JvmField
        val INSTANCE = PlannedChangesErrorConsumer()
    }
}
