/*
 * Renders a refill product's specification sheet from the view model's view state. It shows a
 * scrollable list of the group's refill plans and, once the state holds a selected plan, a details
 * view stacked over that list. Tapping a plan row goes through a click action built from the model
 * and the plan, and the internal function at the end forwards a plan to
 * refillPlanSpecificationClicked. The sheet's back button is enabled only while a plan is
 * selected, and close and back are reported to the view model rather than handled here. The list's
 * measured height is kept in local state and reused as the details view's height.
 */
@file:JvmName("RefillSpecificationsSheetKt")

package se.lanvifen.target.presentation.refill.refill_product_detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import se.lanvifen.target.R
import se.lanvifen.target.data.remote.models.refill.GetRefillOptionsResponse.RefillPlan
import se.lanvifen.target.data.remote.models.refill.GetRefillOptionsResponse.RefillPlanGroup
import se.lanvifen.target.data.remote.models.refill.GetRefillOptionsResponse.RefillProductType
import se.lanvifen.target.data.remote.models.refill.GetRefillOptionsResponse.Specification
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.components.Sheet
import se.lanvifen.target.presentation.components.SheetModel
import se.lanvifen.target.presentation.components.TitleHeader
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.AnyClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction
import se.lanvifen.target.presentation.components.ListDivider
import se.lanvifen.target.presentation.util.orEmpty

@Composable
fun RefillSpecificationsSheet(viewModel: IRefillProductDetailViewModel) {
    // Recomposes on every new view state, so selecting or clearing a plan switches between list
    // and details without any local navigation state.
    val viewState by viewModel.viewState.collectAsState()
    val refillPlanGroup = viewState.refillProduct
    val plan = viewState.selectedRefillPlanSpecification

    Column(modifier = Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface)) {
        // Holds the list's last measured size in dp and starts at DpSize.Zero, so until the list
        // has been measured the details overlay gets zero height.
        var layoutSize by remember { mutableStateOf(DpSize.Zero) }
        val density = LocalDensity.current

        Sheet(
            content = {
                Box(modifier = Modifier.fillMaxWidth()) {
                    // The size callback fires after layout in pixels, and density converts it to
                    // dp for Modifier.height below; for example, 1260 px at density 3.0 becomes
                    // 420 dp.
                    RefillSpecifications(
                        modifier = Modifier.onSizeChanged { size ->
                            layoutSize = with(density) { DpSize(size.width.toDp(), size.height.toDp()) }
                        },
                        model = viewModel,
                        group = refillPlanGroup
                    )
                    // The details are drawn over the list, with the list's measured height
                    if (plan != null) {
                        // Both children share one Box, so the details draw on top of the list;
                        // matching the list's height keeps the sheet from resizing when a plan
                        // opens, and the details scroll within that height.
                        SpecificationDetails(
                            modifier = Modifier.height(layoutSize.height),
                            group = refillPlanGroup,
                            plan = plan
                        )
                    }
                }
            },
            model = SheetModel().copy(
                onClose = { viewModel.onCloseSpecifications() },
                backEnabled = plan != null,
                onBack = { viewModel.onBackClicked() }
            )
        )
    }
}

@Composable
private fun RefillSpecifications(modifier: Modifier = Modifier, model: IRefillProductDetailViewModel, group: RefillPlanGroup?) {
    // The caller's modifier comes before verticalScroll, so its size callback sees the visible
    // column rather than the full scrolled content.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()).background(MaterialTheme.colorScheme.surface).fillMaxWidth()
    ) {
        TitleHeader(stringResource(R.string.refill_specification_title))

        RefillSpecificationsList(model, group)

        // The price list row is shown only for these four product types; any other group id skips
        // it.
        if (group?.id in listOf(
                RefillProductType.FASTPRIS.id,
                RefillProductType.FASTPRIS_MINI.id,
                RefillProductType.AMIGOS_ALLO.id,
                RefillProductType.AMIGOS.id
            )
        ) {
            Spacer(modifier = Modifier.height(12.dp))
            T2Card(paddingContent = PaddingValues(0.dp)) {
                // Tapping this row only reports priceListClicked to the view model, which decides
                // what happens next.
                DrawRow(
                    block = Block.ListItem(
                        header = stringResource(R.string.generic_see_price_list),
                        rightIcon = Icons.ArrowSquare.data,
                        clickAction = AnyClickAction
                    ),
                    onClickBlockAction = OnClickAction { model.priceListClicked() }
                )
            }
        }

        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Composable
private fun RefillSpecificationsList(model: IRefillProductDetailViewModel, group: RefillPlanGroup?) {
    T2Card(paddingContent = PaddingValues(0.dp)) {
        // With a null group or a null plan list, the card is drawn with no rows.
        group?.refillPlans?.let { plans ->
            plans.forEachIndexed { index, plan ->
                val planName = plan.data ?: ""
                // A plan with null data still gets a row with an empty header, so the row count
                // matches the plan count.
                DrawRow(
                    block = Block.ListItem(
                        header = planName,
                        rightIcon = Icons.AngleRight.data,
                        clickAction = AnyClickAction
                    ),
                    onClickBlockAction = RefillPlanClickAction(model, plan, 1)
                )
                // Dividers go only between rows: with three plans lastIndex is 2, so dividers
                // follow rows 0 and 1 but not row 2.
                if (index < group?.refillPlans?.lastIndex.orEmpty()) {
                    ListDivider()
                }
            }
        }
    }
}

@Composable
fun SpecificationDetails(modifier: Modifier = Modifier, group: RefillPlanGroup?, plan: RefillPlan?) {
    val sharedSpecifications = group?.refillGroupContent?.specifications
    // True when the group's shared specifications are null or empty.
    val hasAnySharedSpecifications = sharedSpecifications.isNullOrEmpty()
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()).fillMaxWidth().background(MaterialTheme.colorScheme.surface)
    ) {
        // The plan's own specifications come first. With no shared section the generic title is
        // used; otherwise the plan's data names the section, falling back to the generic title
        // when data is null.
        plan?.specifications?.let { specifications ->
            val titleText = if (hasAnySharedSpecifications) {
                stringResource(R.string.refill_specification_title)
            } else {
                plan.data ?: stringResource(R.string.refill_specification_title)
            }
            SpecificationDetailsSection(specifications, titleText)
        }

        group?.refillGroupContent?.specifications?.let { specifications ->
            if (plan != null) {
                // Added only when a plan is passed, to separate the shared section from the plan
                // section above it.
                Spacer(modifier = Modifier.height(24.dp))
            }
            val title = group?.refillGroupContent?.title
            // A null or empty group title gives the generic heading; otherwise the title is
            // inserted into the section header format string.
            val titleText = if (title.isNullOrEmpty()) {
                stringResource(R.string.refill_specification_title)
            } else {
                stringResource(R.string.refill_specification_section_header, title)
            }
            SpecificationDetailsSection(specifications, titleText)
        }

        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Composable
private fun SpecificationDetailsSection(specifications: List<Specification>, titleText: String) {
    TitleHeader(titleText)

    T2Card(paddingContent = PaddingValues(0.dp)) {
        // Each specification shows its name above its value with no line limit on either, so long
        // text wraps in full; a missing name or data becomes an empty string.
        specifications.forEachIndexed { index, specification ->
            DrawRow(
                block = Block.ListItem(
                    overLine = specification.name ?: "",
                    overLineMaxLines = Int.MAX_VALUE,
                    header = specification.data ?: "",
                    headerMaxLines = Int.MAX_VALUE
                )
            )
            // Same rule as the plan list: a divider after every row except the last.
            if (index < specifications.lastIndex) {
                ListDivider()
            }
        }
    }
}

/**
 * Exposed to the JVM as onPlanClickAction; the clickAction argument is unused, and only the plan
 * is forwarded to refillPlanSpecificationClicked.
 */
@JvmName("onPlanClickAction")
internal fun onSpecificationPlanClickAction(model: IRefillProductDetailViewModel, plan: RefillPlan, clickAction: IClickAction?) =
    model.refillPlanSpecificationClicked(plan)
