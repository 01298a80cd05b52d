package wm

import android.graphics.drawable.Drawable
import gf.ClickListener

/**
 * What ErrorEmptyNgView.bindModel shows: an image, a description and an action button. A non-zero
 * resource id wins over the plain value beside it.
 */
data class ErrorEmptyState(
    val imageRes: Int = 0,
    val imageDrawable: Drawable? = null,
    val descriptionRes: Int = 0,
    val description: CharSequence? = null,
    val buttonTextRes: Int = 0,
    val buttonText: CharSequence? = null,
    val buttonClickListener: ClickListener? = null
)
