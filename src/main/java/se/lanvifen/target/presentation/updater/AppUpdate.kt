/*
 * Models each app update state as a subtype of one sealed interface, each exposing only the
 * actions and values that apply in that state.
 */
package se.lanvifen.target.presentation.updater

sealed interface AppUpdate {
    interface Required : AppUpdate {
        fun startUpdate()
        val priority: Int
    }

    interface InProgress : AppUpdate {
        val progressPercent: Int
    }

    interface Optional : AppUpdate {
        fun startUpdate()
        fun declineUpdate()
        val shouldPrompt: Boolean
        val priority: Int
    }

    interface Downloaded : AppUpdate {
        /**
         * Suspending, so it must be called from a coroutine.
         */
        suspend fun completeUpdate()
    }

    object NotAvailable : AppUpdate

    interface InstallFailed : AppUpdate {
        fun openPlayStore()
        fun dismiss()
    }
}
