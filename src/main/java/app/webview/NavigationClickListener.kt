/*
 * Handles a click by command: 0 goes back, 1 goes forward, and any other value calls o() or l().
 * Both navigation branches look up the WebView the same way. They use activity.c.j() when it is
 * non-null, otherwise they cast activity.c.c to WebView. A click at either end of the history does
 * nothing, because navigation happens only when canGoBack or canGoForward is true.
 */
package app.webview

import android.view.View
import android.webkit.WebView
import eu.nets.mia.webview.MiAActivity

class NavigationClickListener(
    val activity: MiAActivity,
    val command: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (this.command) {
            // Go back in the web view
            0 -> {
                val presenter = activity.c
                if (presenter.j() != null) {
                    val webView = presenter.j()
                    if (webView?.canGoBack() == true) {
                        presenter.j()?.goBack()
                    }
                } else {
                    // A null c leaves the click with no effect. A non-null c that is not a WebView
                    // makes the cast throw ClassCastException.
                    val webView = presenter.c as WebView?
                    if (webView?.canGoBack() == true) {
                        (presenter.c as WebView?)?.goBack()
                    }
                }
            }
            // Go forward in the web view
            1 -> {
                val presenter = activity.c
                if (presenter.j() != null) {
                    val webView = presenter.j()
                    if (webView?.canGoForward() == true) {
                        presenter.j()?.goForward()
                    }
                } else {
                    val webView = presenter.c as WebView?
                    if (webView?.canGoForward() == true) {
                        (presenter.c as WebView?)?.goForward()
                    }
                }
            }
            else -> {
                // Covers every command other than 0 and 1, such as 2 or -1. The choice depends on
                // the same j() null check used for navigation.
                if (activity.c.j() != null) {
                    activity.c.o()
                } else {
                    activity.l()
                }
            }
        }
    }
}
