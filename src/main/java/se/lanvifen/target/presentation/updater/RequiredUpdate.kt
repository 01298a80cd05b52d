package se.lanvifen.target.presentation.updater

/**
 * Offers no decline action, so startUpdate is the only action available.
 */
internal data class RequiredUpdate(
    override val priority: Int,
    val onStartUpdate: () -> Unit
) : AppUpdate.Required {

    override fun startUpdate() {
        onStartUpdate.invoke()
    }
}
