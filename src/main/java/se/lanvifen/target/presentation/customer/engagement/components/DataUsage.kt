/*
 * Draws a horizontally scrolling bar chart of data usage. DataUsageView paints a four-line grid
 * and a right-hand column of y-axis labels around a reversed LazyRow, and DrawUsageEntries turns
 * each entry in that row into either an animated bar column or a thin separator. Each bar column
 * grows its bar once it is placed and fades its bar while another entry is selected. When
 * selected, it draws a vertical mark and reports its on-screen x position and width through
 * onGloballyPositioned, then sends (-1, -1) once it stops being selected. The grid, labels and
 * bars line up only because they share the 180dp bar height and the 16dp top padding.
 */
package se.lanvifen.target.presentation.customer.engagement.components

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body2
import se.lanvifen.target.presentation.base.ui.themes.material3.title4
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.onSurface008
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.onSurfaceSubdued
import se.lanvifen.target.presentation.util.orEmpty

@Composable
fun DataUsageEntryColumn(
    modifier: Modifier = Modifier,
    entry: Entry,
    state: State,
    onGloballyPositioned: (Float, Int) -> Unit,
    index: Int = 0,
    onClick: () -> Unit,
) {
    val barColor = MaterialTheme.colorScheme.primary
    // Only the bar area uses this alpha (see the inner Box below), so the texts and the selection
    // mark stay fully opaque. Example: with state SELECTED, an unselected entry draws its bar at
    // half opacity and the selected one at full.
    val contentAlpha: Float = if (state == State.SELECTED && entry.selected.not()) 0.5F else 1.0f
    // Height of the bar area, used to extend the selection mark down over the bar
    var barHeightPx by remember { mutableIntStateOf(0) }
    val markColor = MaterialTheme.colorScheme.primary
    // ---------- sizing ----------
    val markOverhang = 16.dp
    val markWidth = 1.dp
    val barHeight = 180.dp
    val cornerRadius = 4.dp

    // ---------- Animation for bars ----------
    var hasAnimated by rememberSaveable { mutableStateOf(false) }
    var isPlaced by remember { mutableStateOf(false) }
    // isPlaced flips on first placement, so the first frame targets 0 and the next targets the
    // real percentage, which makes the bar grow from zero. hasAnimated survives recreation, so a
    // restored column targets entry.percentage from its first frame. Because animateFloatAsState
    // starts at its first target, that bar appears at full height without animating. Previews
    // (inspection mode) likewise show final heights at once.
    val startAnimation = if (isPlaced || hasAnimated) true else LocalInspectionMode.current
    val targetBarFraction = if (startAnimation) entry.percentage else 0f
    // Each column waits 30ms per index before its 500ms animation, so bars grow in a staggered
    // wave; index 10 starts after 300ms. finishedListener sets the saved flag that skips the
    // animation after recreation.
    val barPercentage by animateFloatAsState(
        targetValue = targetBarFraction,
        animationSpec =
            tween(
                durationMillis = 500,
                delayMillis = index * 30,
                easing = FastOutSlowInEasing,
            ),
        label = "entryPercentage",
        finishedListener = { hasAnimated = true },
    )
    // ---------- interactions ----------
    val interaction = remember { MutableInteractionSource() }
    // Drives the pressed background below; since the clickable has no indication, this tint is the
    // only press feedback.
    val pressed by interaction.collectIsPressedAsState()

    // Keyed on selection. When entry.selected goes from true to false, or the column leaves
    // composition while selected, the old effect is disposed with its captured value true and
    // reports (-1f, -1), meaning no bar is selected. Unselected columns never report here.
    DisposableEffect(entry.selected) {
        onDispose {
            if (entry.selected) {
                onGloballyPositioned(-1f, -1)
            }
        }
    }
    // Blank labels become null, so the merged node is not given an empty contentDescription.
    val clickLabel = entry.accessibleLabel?.takeIf { it.isNotEmpty() }
    // The action label says what a click will do: hide when the entry is already selected, show
    // otherwise.
    val actionLabel = stringResource(
        if (entry.selected) R.string.accessibility_data_usage_hide
        else R.string.accessibility_data_usage_show
    )

    Column(
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier =
            modifier
                .wrapContentHeight()
                .width(34.dp)
                .drawBehind {
                    // Selection mark
                    if (entry.selected) {
                        // The mark starts markOverhang above the column's top edge and runs down
                        // through the bar area using barHeightPx. With the values above it is 1dp
                        // wide and 16dp plus 180dp tall, centred on the column. Until a selected
                        // layout pass stores barHeightPx it is 0, so only the overhang shows.
                        drawRect(
                            color = markColor,
                            topLeft = Offset(
                                x = size.width / 2 - markWidth.toPx() / 2,
                                y = -markOverhang.toPx()
                            ),
                            size = Size(markWidth.toPx(), markOverhang.toPx() + barHeightPx)
                        )
                    }
                }
                .onPlaced { isPlaced = true }
                .background(
                    if (pressed) MaterialTheme.colorScheme.onSurface008 else Color.Transparent
                )
                .clickable(
                    interactionSource = interaction,
                    indication = null,
                    enabled = true,
                    onClick = onClick,
                )
                .semantics(mergeDescendants = true) {
                    // Both texts are hidden from accessibility, so the merged node exposes only
                    // this description and the click action.
                    if (!clickLabel.isNullOrEmpty())
                        contentDescription = clickLabel
                    // Returning true tells accessibility services the action was handled; it runs
                    // the same onClick as a tap.
                    onClick(label = actionLabel) {
                        onClick()
                        true
                    }
                }
    ) {
        // Bar area with the bar aligned to its bottom. While selected, every global reposition,
        // such as scrolling the row, stores its height for the mark and reports its x in root
        // coordinates and its width in pixels.
        Box(
            modifier = Modifier.fillMaxWidth()
                .height(barHeight)
                .onGloballyPositioned { lc ->
                    if (entry.selected) {
                        barHeightPx = lc.size.height
                        onGloballyPositioned(lc.positionInRoot().x, lc.size.width)
                    }
                }
                .alpha(contentAlpha),
            contentAlignment = Alignment.BottomCenter
        ) {
            // The bar fills barPercentage of the 180dp area, so 0.5 gives 90dp. defaultMinSize
            // raises the minimum that fillMaxHeight honours, so a value of 0 still draws a 1dp
            // sliver.
            Box(
                modifier = Modifier
                    .defaultMinSize(minHeight = markWidth)
                    .fillMaxWidth()
                    .fillMaxHeight(barPercentage)
                    .background(
                        barColor,
                        RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius)
                    )
            )
        }
        // Visible but hidden from accessibility, so screen readers hear only the column's label
        // and action.
        Text(
            text = entry.value,
            modifier = Modifier.fillMaxWidth()
                .padding(top = 8.dp)
                .semantics { hideFromAccessibility() },
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.title4,
        )
        // One line only, so a long sub value cannot push the 34dp column taller.
        Text(
            text = entry.subValue,
            modifier = Modifier.fillMaxWidth()
                .padding(top = 2.dp)
                .semantics { hideFromAccessibility() },
            color = MaterialTheme.colorScheme.onSurfaceSubdued,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = MaterialTheme.typography.body2,
        )
    }
}

/**
 * A 16dp wide, full-height gap with a 0.5dp outline-coloured line at its centre, shifted 8dp up;
 * it is rendered for Divider items in the row.
 */
@Composable
fun DataUsageSeparatorColumn() {
    val floatStrokeWidth = 0.5.dp

    Box(
        modifier =
            Modifier
                .offset(y = (-8).dp)
                .fillMaxHeight()
                .width(16.dp),
        contentAlignment = Alignment.Center
    ) {
        VerticalDivider(
            modifier = Modifier.fillMaxHeight()
                .width(floatStrokeWidth)
                .background(MaterialTheme.colorScheme.outline),
            thickness = floatStrokeWidth
        )
    }
}

/**
 * While isLoading is true, the grid and labels are skipped and a spinner replaces the bars;
 * otherwise the model's entries are drawn over the grid.
 */
@Composable
fun DataUsageView(
    model: DataUsageModel = DataUsageModel.Default,
    isLoading: Boolean = false,
    onGloballyPositioned: (Float, Int) -> Unit = { _, _ -> },
    onClick: (Entry) -> Unit = {},
) {
    val barHeight = 180.dp
    val gridPadding = 16.dp
    val layoutDirection = LocalLayoutDirection.current
    val fontFamilyResolver = LocalFontFamilyResolver.current
    val density = LocalDensity.current
    // Created once and reused both to measure the labels during composition and to draw them in
    // the draw phase.
    val measurer by remember {
        derivedStateOf { TextMeasurer(fontFamilyResolver, density, layoutDirection) }
    }
    val yAxisTextStyle = MaterialTheme.typography.body2.copy(
        color = MaterialTheme.colorScheme.onSurfaceSubdued
    )

    // Bottom level first
    val yAxisTextMeasurements =
        model.yAxisLevels.data.reversed().map { data ->
            data.name to measureYAxisText(data.name, measurer, yAxisTextStyle)
        }

    val labelBackgroundColor = MaterialTheme.colorScheme.surface
    val outlineColor = MaterialTheme.colorScheme.outline
    val yAxisTextPadding = 12.dp

    Box(
        modifier =
            Modifier
                .padding(end = gridPadding)
                .fillMaxWidth()
                .height(250.dp)
                .drawWithContent {
                    // Loading draws only the content, which is the spinner.
                    if (isLoading) {
                        drawContent()
                        return@drawWithContent
                    }
                    val topPaddingPx = gridPadding.toPx()
                    val barHeightPx = barHeight.toPx()
                    val lineHeight = 0.5.dp.toPx()
                    val bottomY = barHeightPx - lineHeight / 2.0F + topPaddingPx
                    // Lines sit at thirds of the bar height, offset by the padding: 16dp (top),
                    // 76dp, 136dp, and 196dp minus half the 0.5dp line (bottom). The bottom line
                    // meets the bars' base because the LazyRow uses the same top padding.
                    val levelStep = barHeightPx / 3
                    val level2Y = 2 * levelStep + topPaddingPx
                    val level3Y = levelStep * 1 + topPaddingPx
                    // Grid first, then content, so the bars paint over the lines.
                    drawOutlines(outlineColor, lineHeight, bottomY, level2Y, level3Y, topPaddingPx)
                    drawContent()

                    // The label column covers the bars, so the grid lines are drawn again over it
                    val yAxisTextColumnWidth =
                        (yAxisTextMeasurements.maxOfOrNull { it.second.size.width }
                            ?.let { yAxisTextPadding.roundToPx() + it }).orEmpty().toFloat()
                    // The column width is the widest label plus 12dp, so a 40px label at density 2
                    // gives 40 + 24 = 64px. The surface-coloured rectangle hides bars scrolled
                    // under the labels at the right edge.
                    drawRect(
                        color = labelBackgroundColor,
                        topLeft = Offset(size.width - yAxisTextColumnWidth, 0f),
                        size = Size(yAxisTextColumnWidth, size.height)
                    )
                    // Limited to the label column so the lines run unbroken through it. It is
                    // drawn before the labels so the text stays on top.
                    drawOutlines(
                        outlineColor,
                        lineHeight,
                        bottomY,
                        level2Y,
                        level3Y,
                        topPaddingPx,
                        width = yAxisTextColumnWidth,
                        x = size.width - yAxisTextColumnWidth
                    )
                    // After the reversal index 0 is the bottom label, and 1 and 2 go to the 2/3
                    // and 1/3 lines. Every label from the fourth on lands on the top line.
                    yAxisTextMeasurements.forEachIndexed { index, (label, measurement) ->
                        val lineY = when (index) {
                            0 -> bottomY
                            1 -> level2Y
                            2 -> level3Y
                            else -> topPaddingPx
                        }
                        // Each label is right-aligned to the draw area with its bottom edge on its
                        // line, so the text sits just above the line.
                        drawText(
                            textMeasurer = measurer,
                            text = label,
                            topLeft = Offset(
                                size.width - measurement.size.width,
                                lineY - measurement.size.height
                            ),
                            style = yAxisTextStyle
                        )
                    }
                }
    ) {
        // A centred 40dp spinner takes the place of the entries while loading.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center).size(40.dp)
            )
        } else {
            DrawUsageEntries(
                entries = model.entries,
                topPadding = gridPadding,
                state = model.state,
                onGloballyPositioned = onGloballyPositioned,
                onClick = onClick
            )
        }
    }
}

/**
 * Draws the four horizontal grid lines, each height thick, starting at x and spanning width; the
 * defaults cover the whole draw area.
 */
private fun DrawScope.drawOutlines(
    color: Color,
    height: Float,
    bottomY: Float,
    level2Y: Float,
    level3Y: Float,
    topPaddingPx: Float,
    width: Float = size.width,
    x: Float = 0f,
) {
    drawOutline(color, bottomY, height, width, x)
    drawOutline(color, level2Y, height, width, x)
    drawOutline(color, level3Y, height, width, x)
    drawOutline(color, topPaddingPx, height, width, x)
}

/**
 * A line is a filled rectangle whose top edge is at y.
 */
private fun DrawScope.drawOutline(
    color: Color,
    y: Float,
    height: Float,
    width: Float = size.width,
    x: Float = 0f,
) {
    drawRect(
        color = color,
        topLeft = Offset(x, y),
        size = Size(width, height),
        alpha = 1f
    )
}

/**
 * With reverseLayout, the first entry appears at the end edge and the row starts scrolled there.
 * Arrangement.End packs a list shorter than the row against that edge.
 */
@Composable
private fun DrawUsageEntries(
    entries: List<IEntry>,
    topPadding: Dp,
    state: State,
    onGloballyPositioned: (Float, Int) -> Unit,
    onClick: (Entry) -> Unit,
) {
    // ---------- scroll ----------
    val listState = rememberLazyListState()

    LazyRow(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(top = topPadding),
        reverseLayout = true,
        horizontalArrangement = Arrangement.End,
    ) {
        // Zero-width end items take no space; because of them, entry index 0 is list item 1.
        item { Spacer(Modifier.width(0.dp)) }

        // The index counts Divider items too, so it is the position in entries rather than the bar
        // number, and it sets the animation delay.
        itemsIndexed(items = entries) { index, item ->
            when (item) {
                is EntryData -> {
                    DataUsageEntryColumn(
                        modifier = Modifier,
                        entry = item.entry,
                        state = state,
                        onGloballyPositioned = onGloballyPositioned,
                        index = index,
                        onClick = { onClick(item.entry) },
                    )

                    // space BETWEEN entries, not after the last
                    if (!item.isLast) {
                        // Placed in the same item as the column, giving a 4dp gap that is skipped
                        // for the item flagged isLast.
                        Spacer(modifier = Modifier.width(4.dp))
                    }
                }
                is Divider -> DataUsageSeparatorColumn()
                else -> {}
            }
        }

        item { Spacer(Modifier.width(0.dp)) }
    }
}

/**
 * Places body2 text in the subdued colour at the bottom-end of a box sized by modifier; this
 * matches the style of the canvas labels.
 */
@Composable
private fun BoxScope.YAxisText(
    modifier: Modifier = Modifier,
    text: String
) {
    Box(modifier = modifier, contentAlignment = Alignment.BottomEnd) {
        Text(
            text = text,
            color = MaterialTheme.colorScheme.onSurfaceSubdued,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2
        )
    }
}

/**
 * Cached by text and style only, so a new measurer alone does not re-measure. It must run in
 * composition, which is why labels are measured before the draw lambda uses them.
 */
@Composable
private fun measureYAxisText(
    text: String,
    textMeasurer: TextMeasurer,
    style: TextStyle
): TextLayoutResult = remember(text, style) { textMeasurer.measure(AnnotatedString(text), style) }

@Preview
@Composable
fun DataUsageViewPreview() {
    // Dynamic colour is off, and inspection mode makes any bars show their final heights without
    // animating.
    DefaultMaterial3Theme(dynamicColor = false) {
        DataUsageView() // Empty view
    }
}
