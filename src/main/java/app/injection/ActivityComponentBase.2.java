package app.injection;

import se.lanvifen.target.presentation.about.AboutActivity_GeneratedInjector;

/*
 * Lines of ActivityComponentBase that name classes still left out of the build (see
 * build/excluded-sources.txt). They go back into its implements list once those classes build;
 * then this piece is deleted.
 */
abstract class ActivityComponentBase_2 implements
    AboutActivity_GeneratedInjector {
}
