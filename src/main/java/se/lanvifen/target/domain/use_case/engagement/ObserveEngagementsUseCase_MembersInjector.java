/*
 * Fills the engagementRepository field of an ObserveEngagementsUseCase that already exists rather
 * than creating a new one. injectMembers fetches a repository from the stored provider and writes
 * it through injectEngagementRepository. Because the field is assigned directly from this class,
 * it must stay visible within this package, not private. This injector must be run on each
 * instance before that instance uses the field.
 */
package se.lanvifen.target.domain.use_case.engagement;

import dagger.MembersInjector;

import se.lanvifen.target.data.repository.EngagementRepository;

public final class ObserveEngagementsUseCase_MembersInjector implements MembersInjector<ObserveEngagementsUseCase> {
    private final javax.inject.Provider<EngagementRepository> engagementRepositoryProvider;

    public ObserveEngagementsUseCase_MembersInjector(
            javax.inject.Provider<EngagementRepository> engagementRepositoryProvider) {
        this.engagementRepositoryProvider = engagementRepositoryProvider;
    }

    public static MembersInjector<ObserveEngagementsUseCase> create(
            javax.inject.Provider<EngagementRepository> engagementRepositoryProvider) {
        return new ObserveEngagementsUseCase_MembersInjector(engagementRepositoryProvider);
    }

    public static void injectEngagementRepository(ObserveEngagementsUseCase instance,
            EngagementRepository engagementRepository) {
        // Overwrites any value already in the field; a null repository is stored unchanged.
        instance.engagementRepository = engagementRepository;
    }

    @Override
    public void injectMembers(ObserveEngagementsUseCase instance) {
        injectEngagementRepository(instance, engagementRepositoryProvider.get());
    }
}
