/*
 * Draws one row of a lazy list of engagement detail sections, chosen by index. The lazy list calls
 * invoke with an item index, the section at that index is looked up in items, and its concrete
 * kind picks which composable draws the body. Every kind except Message first draws a SectionTitle
 * with the section's title, then its own body composable. Every kind ends with a Large spacer, so
 * rows are evenly spaced, the last one included. The same padding and view model go to each
 * composable, so one instance serves every row.
 */
package se.lanvifen.target.presentation.customer.engagement.details

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.customer.engagement.components.DrawRows

/**
 * Holds the section list, padding and view model once, so each per-row call needs only an index;
 * the list is kept by reference, so rows read whatever entries it holds when they compose.
 */
internal class ItemContentLambda(
    private val items: List<IEngagementDetailsViewModel.Section>,
    private val itemPaddingValues: PaddingValues,
    private val viewModel: IEngagementDetailsViewModel,
) {
    /**
     * Composes the row for items[index]; for example, index 2 on a list whose third entry is a
     * Subscription draws that section's title, then the Subscription body, then a Large spacer.
     */
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Throws IndexOutOfBoundsException when index is negative or not below items.size, so the
        // caller must only pass indices in 0 until items.size.
        val section = items.get(index)

        // The Column stacks title, body and spacer vertically, so the lazy list treats all three
        // as a single item.
        Column {
            // Each branch smart-casts section to its concrete subtype, which lets the matching
            // body composable receive the typed section and read its fields.
            when (section) {
                is IEngagementDetailsViewModel.Section.Banner -> {
                    // The title gets the same padding as the body below it, so the two line up
                    // horizontally.
                    SectionTitle(
                        itemPaddingValues = itemPaddingValues,
                        title = section.title,
                    )

                    Banners(
                        itemPaddingValues = itemPaddingValues,
                        section = section,
                        viewModel = viewModel,
                    )

                    // A Large gap after every section keeps a fixed distance between consecutive
                    // rows, whatever kind each row is.
                    Spacer(modifier = Modifier.height(Spacing.Large))
                }

                is IEngagementDetailsViewModel.Section.ESim -> {
                    SectionTitle(
                        itemPaddingValues = itemPaddingValues,
                        title = section.title,
                    )

                    ESim(
                        itemPaddingValues = itemPaddingValues,
                        section = section,
                        viewModel = viewModel,
                    )

                    Spacer(modifier = Modifier.height(Spacing.Large))
                }

                is IEngagementDetailsViewModel.Section.Subscription -> {
                    SectionTitle(
                        itemPaddingValues = itemPaddingValues,
                        title = section.title,
                    )

                    Subscription(
                        itemPaddingValues = itemPaddingValues,
                        section = section,
                        viewModel = viewModel,
                    )

                    Spacer(modifier = Modifier.height(Spacing.Large))
                }

                is IEngagementDetailsViewModel.Section.Duo -> {
                    SectionTitle(
                        itemPaddingValues = itemPaddingValues,
                        title = section.title,
                    )

                    Duo(
                        itemPaddingValues = itemPaddingValues,
                        section = section,
                        viewModel = viewModel,
                    )

                    Spacer(modifier = Modifier.height(Spacing.Large))
                }

                is IEngagementDetailsViewModel.Section.ContentList -> {
                    SectionTitle(
                        itemPaddingValues = itemPaddingValues,
                        title = section.title,
                    )

                    ContentList(
                        itemPaddingValues = itemPaddingValues,
                        section = section,
                        viewModel = viewModel,
                    )

                    Spacer(modifier = Modifier.height(Spacing.Large))
                }

                is IEngagementDetailsViewModel.Section.Router -> {
                    SectionTitle(
                        itemPaddingValues = itemPaddingValues,
                        title = section.title,
                    )

                    Router(
                        itemPaddingValues = itemPaddingValues,
                        section = section,
                        viewModel = viewModel,
                    )

                    Spacer(modifier = Modifier.height(Spacing.Large))
                }

                is IEngagementDetailsViewModel.Section.Network -> {
                    SectionTitle(
                        itemPaddingValues = itemPaddingValues,
                        title = section.title,
                    )

                    Network(
                        itemPaddingValues = itemPaddingValues,
                        section = section,
                        viewModel = viewModel,
                    )

                    Spacer(modifier = Modifier.height(Spacing.Large))
                }

                is IEngagementDetailsViewModel.Section.ActionList -> {
                    SectionTitle(
                        itemPaddingValues = itemPaddingValues,
                        title = section.title,
                    )

                    ActionList(
                        itemPaddingValues = itemPaddingValues,
                        section = section,
                        viewModel = viewModel,
                    )

                    Spacer(modifier = Modifier.height(Spacing.Large))
                }

                is IEngagementDetailsViewModel.Section.SettingsList -> {
                    SectionTitle(
                        itemPaddingValues = itemPaddingValues,
                        title = section.title,
                    )

                    SettingsList(
                        itemPaddingValues = itemPaddingValues,
                        section = section,
                        viewModel = viewModel,
                    )

                    Spacer(modifier = Modifier.height(Spacing.Large))
                }

                is IEngagementDetailsViewModel.Section.Header -> {
                    SectionTitle(
                        itemPaddingValues = itemPaddingValues,
                        title = section.title,
                    )

                    // Header is drawn like the other titled kinds, with its own SectionTitle
                    // placed above it.
                    Header(
                        itemPaddingValues = itemPaddingValues,
                        section = section,
                        viewModel = viewModel,
                    )

                    Spacer(modifier = Modifier.height(Spacing.Large))
                }

                is IEngagementDetailsViewModel.Section.Message -> {
                    // Message is the one kind with no section title; its messages go straight to
                    // DrawRows, still with the shared padding and view model.
                    DrawRows(
                        messages = section.messages,
                        itemPaddingValues = itemPaddingValues,
                        viewModel = viewModel,
                    )

                    // Keeps the same trailing gap as the titled sections, so spacing stays uniform
                    // even when a message row sits between them.
                    Spacer(modifier = Modifier.height(Spacing.Large))
                }
            }
        }
    }
}
