package app.injection;

import se.lanvifen.target.presentation.customer.engagement.details.subpages.data_usage.DataUsageMapper;


/*
 * Lines of UseCaseFactory that name classes still left out of the build (see build/excluded-sources.txt).
 * They go back into UseCaseFactory once those classes build; then this piece is deleted.
 */
final class UseCaseFactory_2 {

    public final DataUsageMapper dataUsageMapper() {
        return new DataUsageMapper((Context) container.context.get());
    }
}
