/*
 * Holds ready-made composable lambdas that each render one label row variant with a sample text at
 * Label.Size.Default. They are kept as fields of a single object, so each lambda is built once and
 * the same instance is reused every time it is read. Most come in pairs: one field draws a single
 * row, and a second field wraps it by passing that first field as Surface content. The last three
 * fields stack seven variants inside T2Card, set on the theme background.
 */
package se.lanvifen.target.presentation.customer.engagement.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.surface02

/**
 * All fields are internal vals, so callers in this module share the same lambda instances. The
 * outer lambdas read their inner field only when they run, which is after the object has been
 * initialized.
 */
object `ComposableSingletons$LabelRowKt` {
    internal val `lambda$2002534617`: @Composable () -> Unit = {
        BrandLabelRow("Brand", Label.Size.Default)
    }

    /**
     * Surface with 8.dp padding around the Brand row. The Success, Danger, Primary, Default,
     * Outline, Badge and Boost pairs below follow this same shape.
     */
    internal val `lambda$1356451348`: @Composable () -> Unit = {
        Surface(modifier = Modifier.padding(8.dp), content = `lambda$2002534617`)
    }

    internal val `lambda$-796371920`: @Composable () -> Unit = {
        InfoLabelRow("Info", Label.Size.Default)
    }

    /**
     * Only the Info pair differs. Its Surface first fills a rectangle with the surface02 color and
     * then pads 2.dp, so the fill extends under the padding. If the order were swapped, the 2.dp
     * margin would stay unfilled.
     */
    internal val `lambda$14070677`: @Composable () -> Unit = {
        Surface(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surface02, RectangleShape)
                .padding(2.dp),
            content = `lambda$-796371920`,
        )
    }

    internal val `lambda$790185557`: @Composable () -> Unit = {
        SuccessLabelRow("Success", Label.Size.Default)
    }

    internal val `lambda$-1620545328`: @Composable () -> Unit = {
        Surface(modifier = Modifier.padding(8.dp), content = `lambda$790185557`)
    }

    internal val `lambda$-2014760987`: @Composable () -> Unit = {
        DangerLabelRow("Danger", Label.Size.Default)
    }

    internal val `lambda$-568505846`: @Composable () -> Unit = {
        Surface(modifier = Modifier.padding(8.dp), content = `lambda$-2014760987`)
    }

    internal val `lambda$1619010836`: @Composable () -> Unit = {
        PrimaryLabelRow("Primary", Label.Size.Default)
    }

    internal val `lambda$-791720049`: @Composable () -> Unit = {
        Surface(modifier = Modifier.padding(8.dp), content = `lambda$1619010836`)
    }

    internal val `lambda$-336179693`: @Composable () -> Unit = {
        DefaultLabelRow("Default", Label.Size.Default)
    }

    internal val `lambda$1548056718`: @Composable () -> Unit = {
        Surface(modifier = Modifier.padding(8.dp), content = `lambda$-336179693`)
    }

    internal val `lambda$1444114260`: @Composable () -> Unit = {
        OutlineLabelRow("Outline", Label.Size.Default)
    }

    internal val `lambda$-966616625`: @Composable () -> Unit = {
        Surface(modifier = Modifier.padding(8.dp), content = `lambda$1444114260`)
    }

    internal val `lambda$1598864373`: @Composable () -> Unit = {
        BadgeLabelRow("Badge", Label.Size.Default)
    }

    internal val `lambda$952781104`: @Composable () -> Unit = {
        Surface(modifier = Modifier.padding(8.dp), content = `lambda$1598864373`)
    }

    internal val `lambda$-1142153790`: @Composable () -> Unit = {
        BadgeBoostLabelRow("Boost", Label.Size.Default)
    }

    internal val `lambda$1217174887`: @Composable () -> Unit = {
        Surface(modifier = Modifier.padding(8.dp), content = `lambda$-1142153790`)
    }

    // All label row variants stacked with a small gap between them
    internal val `lambda$-133556453`: @Composable ColumnScope.() -> Unit = {
        val size = Label.Size.Default
        SuccessLabelRow("Success", size)
        Spacer(Modifier.height(2.dp))
        DangerLabelRow("Danger", size)
        Spacer(Modifier.height(2.dp))
        PrimaryLabelRow("Primary", size)
        Spacer(Modifier.height(2.dp))
        DefaultLabelRow("Default", size)
        Spacer(Modifier.height(2.dp))
        OutlineLabelRow("Outline", size)
        Spacer(Modifier.height(2.dp))
        BadgeLabelRow("Badge", size)
        Spacer(Modifier.height(2.dp))
        BadgeBoostLabelRow("Boost", size)
    }

    /**
     * Card with 8.dp content padding whose content is the stacked column. That column lambda needs
     * a ColumnScope receiver, which matches the content type T2Card takes here. Brand and Info
     * rows are not part of this stack.
     */
    internal val `lambda$1167464665`: @Composable () -> Unit = {
        T2Card(paddingContent = PaddingValues(8.dp), content = `lambda$-133556453`)
    }

    /**
     * Outermost layer: a Surface filled with the theme background color that holds the card, so
     * this field alone renders the whole stacked set.
     */
    internal val `lambda$-1052148844`: @Composable () -> Unit = {
        Surface(color = MaterialTheme.colorScheme.background, content = `lambda$1167464665`)
    }
}
