/*
 * Shows Material Snackbars on a given view, each with long duration except where the caller passes
 * a length. The margin variants raise the bar by the bottom navigation height, and the error
 * variants add a try-again action only when a listener is given. Two overloads return the Snackbar
 * after showing it, so callers keep a handle on it.
 */
package se.lanvifen.target.presentation.util

import com.google.android.material.snackbar.Snackbar

import android.view.View
import android.view.ViewGroup

import se.lanvifen.target.R
import se.lanvifen.target.presentation.widget.snackbar.EndlessSnackBar

object SnackBarUtils {

    /**
     * A null action leaves the bar without a button; otherwise the button gets the
     * try_again_button text and that listener.
     */
    fun showSnackBarError(root: View, text: String, action: View.OnClickListener?): Snackbar {
        val snackBar = Snackbar.make(root, text, Snackbar.LENGTH_LONG)
        action?.let {
            snackBar.setAction(R.string.try_again_button, it)
        }
        snackBar.show()
        return snackBar
    }

    fun showSnackBarErrorWithMargin(view: View, text: String, listener: View.OnClickListener?) {
        val sb = Snackbar.make(view, text, Snackbar.LENGTH_LONG)
        val sbView = sb.view

        // The height in pixels is added to the bar's existing bottom margin, so an existing 0 px
        // margin with a 56 px height gives 56 px.
        val bottomNavHeight = view.resources
            .getDimensionPixelSize(se.landetor.android.R.dimen.design_bottom_navigation_height)

        // The Snackbar view's layout params must be MarginLayoutParams; any other type makes this
        // cast throw.
        val params = sbView.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(
            params.leftMargin,
            params.topMargin,
            params.rightMargin,
            params.bottomMargin + bottomNavHeight,
        )
        sbView.layoutParams = params

        listener?.let {
            sb.setAction(R.string.try_again_button, it)
        }
        sb.show()
    }

    fun showSnackBarMessage(view: View, messageResId: Int) {
        // Resolves the string resource and delegates to the String and length overload, dropping
        // the Snackbar it returns.
        showSnackBarMessage(view, view.context.getString(messageResId), Snackbar.LENGTH_LONG)
    }

    fun showSnackBarMessageWithMargin(
        view: View,
        message: String,
    ) {
        val sb = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        val sbView = sb.view

        val bottomNavHeight = view.resources
            .getDimensionPixelSize(se.landetor.android.R.dimen.design_bottom_navigation_height)

        val params = sbView.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(
            params.leftMargin,
            params.topMargin,
            params.rightMargin,
            params.bottomMargin + bottomNavHeight,
        )
        sbView.layoutParams = params
        sb.show()
    }

    fun showSnackBarMessage(view: View, message: String) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
    }

    fun showSnackBarMessage(view: View, messageResId: Int, actionResId: Int, listener: View.OnClickListener?) {
        val snackBar = Snackbar.make(view, messageResId, Snackbar.LENGTH_LONG)
        snackBar.setAction(actionResId, listener)
        snackBar.show()
    }

    fun showSnackBarMessage(root: View, message: String, length: Int): Snackbar {
        val snackBar = Snackbar.make(root, message, length)
        snackBar.show()
        return snackBar
    }

    fun showEndlessSnackBarMessage(view: View, message: String) {
        // The view must be a ViewGroup, or this cast throws.
        EndlessSnackBar.make(view as ViewGroup, message, Snackbar.LENGTH_LONG).show()
    }

}
