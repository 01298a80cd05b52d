/*
 * Renders the engagement home-screen widget with Glance. provideGlance resolves the platform
 * widget id, reads logged-in state, the engagement item and the core balance as flows from the
 * repository, and recomposes whenever any of them emits. EngagementContent picks the filled or the
 * empty layout based only on whether an engagement item exists. Both layouts use the same themed,
 * centred, full-size Box wrapper. The styling modifier built in provideGlance (corners,
 * background, tap action) goes to the inner UI, not to that wrapper.
 */
package se.lanvifen.target.widget.engagement

import android.content.Context
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.cornerRadius
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.fillMaxSize
import se.lanvifen.target.widget.engagement.data.local.entities.CoreBalanceWidgetItem
import se.lanvifen.target.widget.engagement.data.local.entities.EngagementWidgetItem
import se.lanvifen.target.widget.engagement.domain.repository.EngagementWidgetRepository
import se.lanvifen.target.widget.engagement.presentation.EmptyEngagementWidgetUi
import se.lanvifen.target.widget.engagement.presentation.EngagementWidgetSize
import se.lanvifen.target.widget.engagement.presentation.EngagementWidgetUi
import se.lanvifen.target.widget.ui.tokens.surface03

open class EngagementWidget : GlanceAppWidget() {

    /**
     * Single mode composes one layout whatever size the launcher gives the widget, and
     * EngagementContentUi matches this by always requesting the LARGE variant.
     */
    override val sizeMode: SizeMode
        get() = SizeMode.Single

    @Composable
    private fun ApplyTheme(content: @Composable () -> Unit) {
        WidgetGlanceThemeUtil.glanceTheme(content)
    }

    /**
     * Filled state: coreBalance may be null and is passed through unchanged for EngagementWidgetUi
     * to handle.
     */
    @Composable
    fun EngagementContentUi(
        modifier: GlanceModifier = GlanceModifier,
        engagement: EngagementWidgetItem,
        coreBalance: CoreBalanceWidgetItem?,
    ) {
        ApplyTheme {
            Box(
                modifier = GlanceModifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                EngagementWidgetUi(
                    size = EngagementWidgetSize.LARGE,
                    modifier = modifier,
                    item = engagement,
                    coreBalance = coreBalance,
                )
            }
        }
    }

    /**
     * Empty state: showRefreshButton is forwarded as showProductChoice and defaults to false.
     */
    @Composable
    fun EmptyEngagementUi(
        modifier: GlanceModifier = GlanceModifier,
        showRefreshButton: Boolean = false,
    ) {
        ApplyTheme {
            Box(
                modifier = GlanceModifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                EmptyEngagementWidgetUi(
                    modifier = modifier,
                    showProductChoice = showRefreshButton,
                )
            }
        }
    }

    @Composable
    fun EngagementContent(
        modifier: GlanceModifier = GlanceModifier,
        engagement: EngagementWidgetItem?,
        coreBalance: CoreBalanceWidgetItem?,
        showRefreshButton: Boolean,
    ) {
        // A null engagement covers two cases: the repository has no item, or this is the first
        // frame before its flow has emitted.
        if (engagement == null) {
            EmptyEngagementUi(modifier = modifier, showRefreshButton = showRefreshButton)
        } else {
            EngagementContentUi(modifier = modifier, engagement = engagement, coreBalance = coreBalance)
        }
    }

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // Converts the Glance id to the integer AppWidgetManager id, which keys the per-widget
        // engagement and core balance queries.
        val appWidgetId = GlanceAppWidgetManager(context).getAppWidgetId(id)
        val repository = EngagementWidgetRepository.get(context)

            provideContent {
                // collectAsState starts from false and null, so the first composition shows the
                // empty layout without product choice until the flows deliver values.
                val loggedIn: Boolean by repository.getLoggedInState().collectAsState(false)
                val engagementWidgetItem: EngagementWidgetItem? by repository.getEngagement(appWidgetId)
                    .collectAsState(null)
                val coreBalance: CoreBalanceWidgetItem? by repository.getCoreBalance(appWidgetId)
                    .collectAsState(null)

                val modifier = GlanceModifier
                    .fillMaxSize()
                    .run {
                        // Rounded corners on Android 12+ and in previews
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S || LocalInspectionMode.current) {
                            cornerRadius(8.dp)
                        } else {
                            // Below API 31, outside previews, the modifier is returned unchanged
                            // and the corners stay square.
                            this
                        }
                    }
                    .background(GlanceTheme.colors.surface03)
                    .clickable(actionRunCallback<OpenAppActionCallback>())

                // The unnamed last argument fills showRefreshButton by position, so the empty
                // layout's product choice follows the logged-in state.
                EngagementContent(
                    modifier = modifier,
                    engagement = engagementWidgetItem,
                    coreBalance = coreBalance,
                    loggedIn,
                )
            }
    }
}
