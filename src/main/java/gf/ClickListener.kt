package gf

/**
 * Click callback of the older app's views (ErrorEmptyNgView's action button).
 */
fun interface ClickListener {
    fun onClick()
}
