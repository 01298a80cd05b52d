/*
 * Installs a composable as an activity's content. If the content frame's first child is already a
 * ComposeView, its content is replaced in place. Otherwise a new ComposeView is created, the
 * activity is registered on the decor view as lifecycle, ViewModel-store and saved-state owner
 * where none is set, and the view becomes the content view.
 */
package compose;

import android.view.View;
import android.view.ViewGroup;

import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import androidx.compose.ui.platform.ComposeView;

import kotlin.jvm.functions.Function2;

public abstract class ComposeHost {
    /**
     * Wrap-content width and height, passed when a new view is set as the activity content.
     */
    public static final ViewGroup.LayoutParams emptyLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    public static void setComposeContent(ComponentActivity activity, Function2 content) {
        ComposeView existingView;
        // getChildAt(0) returns null when the content frame is empty, and instanceof then routes
        // to the new-view path.
        View firstChild = ((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        if (firstChild instanceof ComposeView) {
            existingView = (ComposeView) firstChild;
        } else {
            existingView = null;
        }
        if (existingView != null) {
            // The parent composition context is cleared on both paths before setContent.
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
            return;
        }
        ComposeView composeView = new ComposeView(activity);
        composeView.setParentCompositionContext(null);
        composeView.setContent(content);
        View decorView = activity.getWindow().getDecorView();
        // Register the activity as the decor view's owners where none are set yet.
        if (ViewTreeLifecycleOwner.get(decorView) == null) {
            ViewTreeLifecycleOwner.set(decorView, activity);
        }
        if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
            ViewTreeViewModelStoreOwner.set(decorView, activity);
        }
        if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
            ViewTreeSavedStateRegistryOwner.set(decorView, activity);
        }
        // The owners are set before setContentView, so they are already on the decor view when the
        // new view is attached.
        activity.setContentView(composeView, emptyLayoutParams);
    }
}
