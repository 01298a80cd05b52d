/*
 * Turns a subscription's balance data into the display sections of the balances screen.
 * mapSections checks each bucket group in a fixed order (Sweden, EU, international, boost, call
 * traffic) and adds a titled section only for groups that have buckets. Each group's buckets go
 * through mapBlocks, which maps every bucket with mapBlock. mapBlock builds text rows and icon
 * rows per bucket and takes its amount texts from the bucketData and bucketRenewableData
 * extensions. Localized strings come from the held Context.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.balances

import android.content.Context
import se.lanvifen.target.R
import se.lanvifen.target.data.remote.models.customer.balances.Balance
import se.lanvifen.target.data.remote.models.customer.balances.CoreBucket
import se.lanvifen.target.data.remote.models.customer.balances.GetCoreBalancesResponse
import se.lanvifen.target.data.util.extensions.formatAsSimpleDate
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.util.asGBFormat

class BalancesMapper(
    val context: Context,
) {

    fun mapSections(
        coreBalances: GetCoreBalancesResponse?,
        balances: Balance,
    ): List<IBalancesViewModel.Section> {
        // A null core response yields no sections at all, even when balances holds buckets.
        if (coreBalances == null) return emptyList()

        val sections = mutableListOf<IBalancesViewModel.Section>()

        val swedenBuckets = balances.swedenBuckets
        // The Sweden and EU groups can be null or carry a null bucket list, so both cases are
        // checked before a section is added.
        if (swedenBuckets != null && !swedenBuckets.buckets.isNullOrEmpty()) {
            sections += IBalancesViewModel.Section.Bucket(
                title = Block.ListTitle(
                    title = context.getString(R.string.product_details_subscription_bucket_sweden)
                ),
                blocks = mapBlocks(swedenBuckets.buckets, showCountryCodes = false)
            )
        }
        val totalEuSurf = balances.totalEuSurf
        if (totalEuSurf != null && !totalEuSurf.buckets.isNullOrEmpty()) {
            sections += IBalancesViewModel.Section.Bucket(
                title = Block.ListTitle(
                    title = context.getString(R.string.product_details_subscription_bucket_eu)
                ),
                blocks = mapBlocks(totalEuSurf.buckets, showCountryCodes = true)
            )
        }

        if (balances.internationalSurf.isNotEmpty()) {
            sections += IBalancesViewModel.Section.Bucket(
                title = Block.ListTitle(
                    title = context.getString(R.string.product_details_subscription_bucket_international)
                ),
                blocks = mapBlocks(balances.internationalSurf, showCountryCodes = true)
            )
        }

        // The single current boost is wrapped in a one-item list, so its section holds exactly one
        // block.
        balances.currentBoost?.let {
            sections += IBalancesViewModel.Section.Bucket(
                title = Block.ListTitle(
                    title = context.getString(R.string.product_details_subscription_bucket_boost)
                ),
                blocks = mapBlocks(
                    data = listOf(it),
                    showCountryCodes = true,
                )
            )
        }

        if (balances.traffic.isNotEmpty()) {
            sections += IBalancesViewModel.Section.Bucket(
                title = Block.ListTitle(
                    title = context.getString(R.string.product_details_subscription_bucket_call)
                ),
                blocks = mapBlocks(balances.traffic, showCountryCodes = false)
            )
        }

        return sections
    }

    private fun mapBlocks(data: List<CoreBucket>?, showCountryCodes: Boolean): List<Block> {
        // Null or empty input gives an empty list. Otherwise there is one block per bucket, in
        // input order.
        if (data.isNullOrEmpty()) return emptyList()

        val blocks = mutableListOf<Block>()
        data.forEachIndexed { _, bucket ->
            blocks.add(mapBlock(bucket, showCountryCodes))
        }
        return blocks
    }

    private fun mapBlock(bucket: CoreBucket, showCountryCodes: Boolean): Block {
        val items = mutableListOf<Block.Bucket.ListItem>()
        val actions = mutableListOf<Block.Bucket.ListItemWithIcon>()

        // These four types are the ones whose amounts bucketData formats as data, and only they
        // may get a saved-data row.
        val isMainBucket = bucket.type in listOf(
            CoreBucket.Type.BASE,
            CoreBucket.Type.FUP,
            CoreBucket.Type.EXTRA,
            CoreBucket.Type.INTERNATIONAL,
        )

        // The first row always names the bucket. For unlimited buckets the amount line is an empty
        // string instead of available and total.
        items += Block.Bucket.ListItem(
            header = TextData(text = bucket.name),
            subHeader = TextData(
                text = if (bucket.isUnlimited) "" else bucketData(bucket.type, bucket.available(), bucket.total())
            ),
        )

        val renewalDate = bucket.renewalDate
            ?.takeUnless { bucket.isUnlimited }

        // Expiry is ignored for unlimited buckets and for recurring ones. A null isRecurring
        // counts as not recurring.
        val expiryDate = bucket.expirationDate
            ?.takeUnless { bucket.isUnlimited || bucket.isRecurring == true }

        when {
            // A renewal date wins over an expiry date, so at most one date row is added. With
            // neither date, no row is added.
            renewalDate != null -> {
                items += Block.Bucket.ListItem(
                    header = TextData(text = bucketRenewableData(bucket.type, bucket.originalCapacity)),
                    subHeader = TextData(text = renewalDate.formatAsSimpleDate()),
                )
            }

            expiryDate != null -> {
                items += Block.Bucket.ListItem(
                    header = TextData(text = context.getString(R.string.product_details_subscription_bucket_valid_until)),
                    subHeader = TextData(text = expiryDate.formatAsSimpleDate()),
                )
            }
        }

        // Saved data is only shown when it is positive and for the "main" buckets.
        if (bucket.savedData > 0.0 && isMainBucket) {
            items += Block.Bucket.ListItem(
                header = TextData(text = context.getString(R.string.product_details_subscription_bucket_saved)),
                subHeader = TextData(text = bucket.savedData.asGBFormat()),
            )
        }

        // The type name becomes the label with only its first letter upper case, e.g. FUP gives
        // "Fup bucket". UNKNOWN gets no type row.
        val normalizedBucketType = when (val type = bucket.type) {
            CoreBucket.Type.UNKNOWN -> null
            else -> type.name.lowercase().replaceFirstChar { it.uppercase() }
        }

        normalizedBucketType?.let { bucketType ->
            actions += Block.Bucket.ListItemWithIcon(
                header = TextData(text = "$bucketType bucket"),
                icon = Icons.PlaceHolderSim.data,
            )
        }

        // The three status rows are always added, each with a check or cross icon, so every block
        // has three or four icon rows.
        actions += Block.Bucket.ListItemWithIcon(
            header = TextData(text = "Consumable in EU"),
            icon = if (bucket.locationValidity.consumableInEu) {
                Icons.Check.data
            } else {
                Icons.XMark.data
            }
        )

        actions += Block.Bucket.ListItemWithIcon(
            header = TextData(text = "Show to customer"),
            icon = if (bucket.showToCustomer) {
                Icons.Check.data
            } else {
                Icons.XMark.data
            }
        )

        actions += Block.Bucket.ListItemWithIcon(
            header = TextData(
                text = if (bucket.isActive) {
                    "Active"
                } else {
                    "Inactive"
                }
            ),
            icon = if (bucket.isActive) {
                Icons.Check.data
            } else {
                Icons.XMark.data
            },
        )

        return Block.Bucket(
            items = items,
            itemsWithIcons = actions,
            locationValidity = if (showCountryCodes) {
                // The country list is passed on only when the section asks for it, and a null list
                // becomes empty.
                bucket.locationValidity.countries ?: emptyList()
            } else {
                emptyList()
            }
        )
    }
}
