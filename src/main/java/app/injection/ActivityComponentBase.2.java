package app.injection;

import se.landetor.app.presentation.main.LandetorMainActivity_GeneratedInjector;
import se.lanvifen.target.presentation.about.AboutActivity_GeneratedInjector;
import se.lanvifen.target.widget.engagement.presentation.configuration.ConfigurationActivity_GeneratedInjector;

/*
 * Lines of ActivityComponentBase that name classes still left out of the build (see
 * build/excluded-sources.txt). They go back into its implements list once those classes build;
 * then this piece is deleted.
 */
abstract class ActivityComponentBase_2 implements
    LandetorMainActivity_GeneratedInjector, AboutActivity_GeneratedInjector,
    ConfigurationActivity_GeneratedInjector {
}
