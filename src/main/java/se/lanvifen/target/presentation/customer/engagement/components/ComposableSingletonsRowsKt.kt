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
    // The padding is on the Surface modifier, so the 16 dp margin lies outside the coloured shape.
    // The inner Column adds another 16 dp inside it.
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
        // Each label row appears once per size, Default first and then Small, so the two sizes can
        // be compared.
        InfoLabelRow(label = "BlueLabelRow", size = Label.Size.Default)
        SuccessLabelRow(label = "GreenLabelRow", size = Label.Size.Default)
        DangerLabelRow(label = "RedLabelRow", size = Label.Size.Default)
        OutlineLabelRow(label = "OutlineLabelRow", size = Label.Size.Default)
        PrimaryLabelRow(label = "PrimaryLabelRow", size = Label.Size.Default)

        InfoLabelRow(label = "BlueLabelRow", size = Label.Size.Small)
        SuccessLabelRow(label = "GreenLabelRow", size = Label.Size.Small)
        DangerLabelRow(label = "RedLabelRow", size = Label.Size.Small)
        OutlineLabelRow(label = "OutlineLabelRow", size = Label.Size.Small)
        PrimaryLabelRow(label = "PrimaryLabelRow", size = Label.Size.Small)

        UsageTextSingleRow(title = "UsageTextSingleRow")

        UsageTextDoubleRow(text = "UTDoubleRow", icon = "UsageRight")

        // Every bar here is at its midpoint: 5 of 10 seconds, and 0.5 for each percentage bar.
        StackBar(secondsRemaining = 5, totalSeconds = 10)
        GreenPercentageBar(percentage = 0.5f)
        DisabledPercentageBar(percentage = 0.5f)
        BluePercentageBar(percentage = 0.5f)

        InfoTextRow(title = "InfoTextRow")
        IconInfoTextRow(text = "IconInfoTextRow", icon = Icons.HardwareUnknown.data)

        BodyTextRow(title = "BodyTextRow")
        BodyTextDoubleRow(
            text = "Rabatt",
            label = Label.Success(text = "Byt in rabatt (IMEI 000000000000000)"),
            rightText = "200 kr/m\u00e5n",
        )
        BodyTotalTextDoubleRow(title = "BodyTotalTextDoubleRow", rightText = "200 kr/m\u00e5n")

        TitleTextRow(title = "TitleTextRow", subTitle = "subTitle", subSubTitle = "subSubTitle")
        HeaderTextRow(title = "HeaderTextRow")
    }
}

@Composable
internal fun `t2CardContent`() {
    // contentPadding is zero, so the card adds no inner inset and the rows bring their own 16 dp
    // through DrawRows.
    T2Card(
        padding = PaddingValues(16.dp),
        paddingContent = PaddingValues(0.dp)
    ) { t2CardRowsContent(this) }
}

/**
 * Takes the ColumnScope as a parameter and runs inside it, so callers pass the T2Card lambda's
 * receiver and DrawRows draws in the card's column.
 */
@Composable
internal fun `t2CardRowsContent`(scope: ColumnScope) = with(scope) {
    // A single ListItem with every optional text and both icons filled in.
    val blocks = listOf(
        Block.ListItem(
            leading = Icons.Gear.data,
            trailing = Icons.AngleRight.data,
            overline = "OverLine",
            headline = "ListItem",
            subheader = "Subheader",
            subsubheader = "Subsubheader",
            additionalText = "Trailing",
            clickAction = AnyClickAction
        )
    )
    DrawRows(blocks, contentPadding = PaddingValues(16.dp))
}

@Composable
internal fun `cardWithT2CardContent`() {
    // Wrapped in a plain outer Surface, so the card is shown inside another surface.
    Surface(content = { t2CardContent() })
}

@Composable
internal fun `nestedSurfaceContent`() {
    Surface(content = { labelRowsSurfaceContent() })
}
