package se.lanvifen.target.presentation.updater

/**
 * Forwards both actions to the supplied callbacks and holds no other state.
 */
internal data class InstallFailedUpdate(
    val onOpenPlayStore: () -> Unit,
    val onDismiss: () -> Unit,
) : AppUpdate.InstallFailed {

    override fun openPlayStore() {
        onOpenPlayStore()
    }

    override fun dismiss() {
        onDismiss()
    }
}
