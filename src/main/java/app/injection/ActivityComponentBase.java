package app.injection;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import se.landetor.app.presentation.main.LandetorMainActivity_GeneratedInjector;
import se.lanvifen.target.presentation.about.AboutActivity_GeneratedInjector;
import se.lanvifen.target.widget.engagement.presentation.configuration.ConfigurationActivity_GeneratedInjector;

/**
 * What an activity's component offers to Hilt's runtime: the injection of each of the app's
 * activities and the view model factory that their default ViewModelProvider.Factory uses.
 */
public abstract class ActivityComponentBase implements ActivityComponent, GeneratedComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    LandetorMainActivity_GeneratedInjector, ConfigurationActivity_GeneratedInjector,
    AboutActivity_GeneratedInjector {
}
