/*
 * Wraps a repository, one string value and an integer code into an RxJava CompletableOnSubscribe.
 * On each subscription it calls one of four static handlers on BrandRepositoryImpl, chosen by that
 * code. It passes the emitter along, so this class never completes or fails it itself.
 */
package se.lanvifen.target.domain.repository.brand;

import io.reactivex.rxjava3.core.CompletableEmitter;

import io.reactivex.rxjava3.core.CompletableOnSubscribe;

public final class BrandRepositoryAction implements CompletableOnSubscribe {
    // Selects which BrandRepositoryImpl handler runs on subscribe.
    public final int kind;
    public final BrandRepositoryImpl repository;
    public final String value;

    public BrandRepositoryAction(BrandRepositoryImpl repository, String value, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.value = value;

    }

    @Override
    public final void subscribe(CompletableEmitter consumer) {
        switch (this.kind) {
            case 0: {
                BrandRepositoryImpl.emitAppIdUpdate(this.repository, this.value, consumer);
                return;
            }
            case 1: {
                BrandRepositoryImpl.emitConnectionTypeUpdate(this.repository, this.value, consumer);
                return;
            }
            case 2: {
                BrandRepositoryImpl.emitClientIpUpdate(this.repository, this.value, consumer);
                return;
            }
        }
        // Reached for any kind other than 0, 1 or 2, so kind 3 and kind -1 both run the
        // app-version handler.
        BrandRepositoryImpl.emitAppVersionUpdate(this.repository, this.value, consumer);
    }

}
