/*
 * Maps an engagement and its products to widget items, maps the balances to a core balance, and
 * passes both to the view model's update.
 */
package se.lanvifen.target.presentation.customer.engagement.list

import se.lanvifen.target.data.remote.models.customer.balances.Balance
import se.lanvifen.target.data.remote.models.customer.engagements.Engagement
import se.lanvifen.target.data.remote.models.customer.product_settings.BaseProduct

internal suspend fun EngagementListViewModel.updateWidgetItems(
        engagement: Engagement?,
        products: List<BaseProduct>,
        balances: Map<String, Balance>
) {
    val widgetItems = widgetMapper.mapEngagement(engagement, products)
    val coreBalance = widgetMapper.mapCoreBalance(balances)

    // Runs only after both mappings are done, so update always gets the two values together.
    update(widgetItems, coreBalance)
}
