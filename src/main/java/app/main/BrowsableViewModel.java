/*
 * Combines the screen, event, loading, view-state-flow, analytics and lifecycle view-model
 * contracts into one type and adds a single operation for opening a URL in a browser.
 */
package app.main;

import se.lanvifen.target.presentation.base.IAnalyticsViewModel;
import se.lanvifen.target.presentation.base.IEventViewModel;
import se.lanvifen.target.presentation.base.ILifecycleViewModel;
import se.lanvifen.target.presentation.base.ILoadingViewModel;
import se.lanvifen.target.presentation.base.IScreenViewModel;
import se.lanvifen.target.presentation.base.IViewStateFlowViewModel;

public interface BrowsableViewModel extends IScreenViewModel, IEventViewModel, ILoadingViewModel, IViewStateFlowViewModel, IAnalyticsViewModel, ILifecycleViewModel {

    boolean openBrowser(String url);
}
