/*
 * A vertical bar that holds a toolbar and a tab layout that is only inflated from a ViewStub when
 * first needed. Children are looked up in onFinishInflate, so toolbar, tabLayout and
 * setTabLayoutVisibility must not be used before inflation has finished. Reading tabLayout always
 * forces inflation. The view also takes the top system-window inset as padding.
 */
package se.landetor.app.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import android.view.WindowInsets
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar

import com.google.android.material.tabs.TabLayout

import se.landetor.android.R

class LandetorToolbarWrapper(context: Context, attrs: AttributeSet?) :
        LinearLayout(context, attrs) {
    private lateinit var toolbarView: Toolbar
    private var tabLayoutView: TabLayout? = null
    private lateinit var tabLayoutStub: ViewStub

    val toolbar: Toolbar
        get() = toolbarView

    val tabLayout: TabLayout
        get() {
            ensureTabLayoutInflated()
            // ensureTabLayoutInflated has just assigned the field, so the non-null assertion holds
            // once the stub lookup has run.
            return tabLayoutView!!
        }

    init {
        orientation = VERTICAL
    }

    private fun ensureTabLayoutInflated() {
        if (tabLayoutView == null) {
            val view = tabLayoutStub.inflate()
            tabLayoutView = view as TabLayout
            // Carries any visibility set on the stub before inflation over to the new tab layout.
            view.visibility = tabLayoutStub.visibility
        }
    }

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // The top inset becomes this view's top padding and is removed from the returned insets.
        setPadding(paddingLeft, insets.systemWindowInsetTop, paddingRight, paddingBottom)

        // Children therefore receive the left, right and bottom insets with a top inset of 0.
        return insets.replaceSystemWindowInsets(insets.systemWindowInsetLeft, 0,
                insets.systemWindowInsetRight, insets.systemWindowInsetBottom)
    }

    public override fun onFinishInflate() {
        super.onFinishInflate()
        toolbarView = requireViewById(R.id.toolbar)
        tabLayoutStub = requireViewById(R.id.tablayout)
    }

    fun setTabLayoutVisibility(visibility: Int) {
        // The tab layout is only inflated when it is not set to gone.
        if (visibility != View.GONE) ensureTabLayoutInflated()
        // Once inflated, ViewStub passes this visibility on to the tab layout. Before that, GONE
        // is only stored on the stub and copied at inflation.
        tabLayoutStub.visibility = visibility
    }
}
