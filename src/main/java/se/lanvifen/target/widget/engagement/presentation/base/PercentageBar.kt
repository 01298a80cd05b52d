/*
 * Draws a full-width percentage bar by embedding a RemoteViews layout inside Glance. The bar type
 * chooses one of five layouts, and each must contain a progress view with id widget_progress. The
 * fraction in bar.percentage is scaled to a progress value out of 100. On Android 12 and later the
 * row gets fully rounded corners.
 */
package se.lanvifen.target.widget.engagement.presentation.base

import android.os.Build
import android.widget.RemoteViews
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.appwidget.AndroidRemoteViews
import androidx.glance.appwidget.cornerRadius
import androidx.glance.layout.Alignment
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import se.lanvifen.target.R
import se.lanvifen.target.widget.engagement.presentation.base.data.ProductInfoCardItem

@Composable
fun PercentageBar(bar: ProductInfoCardItem.DetailsItem.Bar) {
    Row(
        modifier = GlanceModifier.fillMaxWidth().then(
            // Corner radius is only supported from Android 12
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                GlanceModifier.cornerRadius(100.dp)
            } else {
                GlanceModifier
            },
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val packageName = LocalContext.current.packageName
        // Because this when over the enum has no else branch, a new Type will not compile until it
        // is mapped to a layout.
        val id = when (bar.type) {
            ProductInfoCardItem.DetailsItem.Bar.Type.INFO -> R.layout.widget_progress_bar_info
            ProductInfoCardItem.DetailsItem.Bar.Type.SUCCESS -> R.layout.widget_progress_bar_success
            ProductInfoCardItem.DetailsItem.Bar.Type.PRIMARY -> R.layout.widget_progress_bar_primary
            ProductInfoCardItem.DetailsItem.Bar.Type.DISABLED -> R.layout.widget_progress_bar_disabled
            ProductInfoCardItem.DetailsItem.Bar.Type.DANGER -> R.layout.widget_progress_bar_danger
        }
        AndroidRemoteViews(
            remoteViews = RemoteViews(packageName, id).apply {
                val MAX_BAR = 100
                // The percentage is treated as a 0–1 fraction: 0.42 becomes 42.0, and toInt
                // truncates it to 42 against a max of 100.
                val currentProgress = bar.percentage * MAX_BAR
                setProgressBar(R.id.widget_progress, 100, currentProgress.toInt(), false)
            },
            modifier = GlanceModifier.fillMaxWidth().height(12.dp),
        )
    }
}
