package se.lanvifen.target.presentation.customer.engagement.components

/**
 * Enumerates four data-usage region choices: TOTAL plus SWEDEN, EU and OTHER.
 */
enum class DataUsageRegion{
    TOTAL, SWEDEN, EU, OTHER
}
