/*
 * Builds fixed sample layouts of the engagement row components. One is a column holding every
 * label, text, usage and bar row; another wraps that column in a Surface; a third fills a T2Card
 * with one Block.ListItem drawn by DrawRows. Control flows from the outer wrappers inward:
 * nestedSurfaceContent calls labelRowsSurfaceContent, which calls labelRowsContent, while
 * cardWithT2CardContent calls t2CardContent, which passes its ColumnScope to t2CardRowsContent.
 * Nothing holds state, so the functions can be called in any order.
 */
package se.lanvifen.target.presentation.customer.engagement.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.themes.ButtonCornerShape
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.surface03
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.AnyClickAction

@Composable
internal fun `labelRowsSurfaceContent`() {
    // The padding modifier sits outside the Surface, so the surface lies 16 dp inside its parent,
    // and labelRowsContent pads another 16 dp so the rows sit 16 dp inside the rounded surface.
    Surface(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        shape = ButtonCornerShape,
        color = MaterialTheme.colorScheme.surface03,
        tonalElevation = 6.dp
    ) {
        labelRowsContent()
    }
}

@Composable
internal fun `labelRowsContent`() {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp)
    ) {
        // Each label row type appears twice, first at Label.Size.Default and then at
        // Label.Size.Small, so the two sizes can be compared row by row.
        InfoLabelRow(text = "BlueLabelRow", size = Label.Size.Default)
        SuccessLabelRow(text = "GreenLabelRow", size = Label.Size.Default)
        DangerLabelRow(text = "RedLabelRow", size = Label.Size.Default)
        OutlineLabelRow(text = "OutlineLabelRow", size = Label.Size.Default)
        PrimaryLabelRow(text = "PrimaryLabelRow", size = Label.Size.Default)

        InfoLabelRow(text = "BlueLabelRow", size = Label.Size.Small)
        SuccessLabelRow(text = "GreenLabelRow", size = Label.Size.Small)
        DangerLabelRow(text = "RedLabelRow", size = Label.Size.Small)
        OutlineLabelRow(text = "OutlineLabelRow", size = Label.Size.Small)
        PrimaryLabelRow(text = "PrimaryLabelRow", size = Label.Size.Small)

        UsageTextSingleRow(text = "UsageTextSingleRow")

        UsageTextDoubleRow(leftText = "UTDoubleRow", rightText = "UsageRight")

        // Every bar here is at its midpoint: 5 of 10, and 0.5 for each percentage bar.
        StackBar(used = 5, total = 10)
        GreenPercentageBar(percentage = 0.5f)
        DisabledPercentageBar(percentage = 0.5f)
        BluePercentageBar(percentage = 0.5f)

        InfoTextRow(text = "InfoTextRow")
        // IconInfoTextRow takes the icon's data value rather than the Icons entry itself.
        IconInfoTextRow(text = "IconInfoTextRow", icon = Icons.HardwareUnknown.data)

        BodyTextRow(text = "BodyTextRow")
        // BodyTextDoubleRow takes a whole Label object, here Label.Success, instead of a plain
        // string, plus a subtitle shown with the text.
        BodyTextDoubleRow(
            text = "Rabatt",
            label = Label.Success(text = "Byt in rabatt (IMEI 000000000000000)"),
            subtitle = "200 kr/m\u00e5n",
        )
        BodyTotalTextDoubleRow(text = "BodyTotalTextDoubleRow", total = "200 kr/m\u00e5n")

        TitleTextRow(title = "TitleTextRow", subTitle = "subTitle", subSubTitle = "subSubTitle")
        HeaderTextRow(header = "HeaderTextRow")
    }
}

@Composable
internal fun `t2CardContent`() {
    // paddingContent is zero, so the card adds no inner inset and the rows bring their own 16 dp
    // through DrawRows.
    T2Card(
        padding = PaddingValues(16.dp),
        paddingContent = PaddingValues(0.dp)
    ) { t2CardRowsContent(this) }
}

@Composable
internal fun `t2CardRowsContent`(scope: ColumnScope) = with(scope) {
    // A list with a single entry; adding more Block values here makes DrawRows draw more rows.
    val blocks = listOf(
        Block.ListItem(
            leftIcon = Icons.Gear.data,
            rightIcon = Icons.AngleRight.data,
            overLine = "OverLine",
            header = "ListItem",
            subHeader = "Subheader",
            subSubHeader = "Subsubheader",
            trailing = "Trailing",
            clickAction = AnyClickAction
        )
    )
    DrawRows(blocks, modifier = PaddingValues(16.dp))
}

@Composable
internal fun `cardWithT2CardContent`() {
    // A default Surface wraps the card so it gets the Surface's background and content color.
    Surface(content = { t2CardContent() })
}

@Composable
internal fun `nestedSurfaceContent`() {
    // The label rows already carry their own Surface, so this nests it inside a second, default
    // Surface.
    Surface(content = { labelRowsSurfaceContent() })
}
