/*
 * Packs a target object, an integer selector and one argument so that a later call can run one of
 * several repository routines. f picks a routine by kind, casts target to
 * AppSettingsRepositoryImpl and argument to the matching config entity, then passes the subscriber
 * on. a ignores kind and always casts to AuthRepositoryImpl and Session.Action. The caller must
 * pair kind, target and argument correctly, because a mismatch only shows up as a
 * ClassCastException when f or a runs.
 */
package se.lanvifen.target.domain.repository;

import gj.a_2;

import se.lanvifen.target.data.local.entities.config.AppFeatures;
import se.lanvifen.target.data.local.entities.config.AppLinks;
import se.lanvifen.target.data.local.entities.config.BrandSettings;
import se.lanvifen.target.data.local.entities.config.ForceUpdate;
import se.lanvifen.target.data.local.entities.config.GlobalBanner;
import se.lanvifen.target.data.local.entities.config.Maintenance;
import se.lanvifen.target.data.local.entities.session.Session;

import si.g0_2;

public final class DeferredActionHandler implements si.e_2, g0_2 {
    /**
     * Selects the branch in f: values 0 to 4 pick a specific config type, and any other value,
     * including negatives, falls to the Maintenance branch. Method a never reads it.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * The parameter order is target, kind, argument, which differs from the field order.
     */
    public DeferredActionHandler(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void f(bj.d_2 subscriber) {
        switch (kind) {
            case 0:
                AppSettingsRepositoryImpl$refreshAppFeatures$2.subscribe((AppSettingsRepositoryImpl) target, (AppFeatures) argument, subscriber);
                return;
            case 1:
                AppSettingsRepositoryImpl$refreshAppLinks$1.subscribe((AppSettingsRepositoryImpl) target, (AppLinks) argument, subscriber);
                return;
            case 2:
                AppSettingsRepositoryImpl$refreshBrandSettings$1.subscribe((AppSettingsRepositoryImpl) target, (BrandSettings) argument, subscriber);
                return;
            case 3:
                AppSettingsRepositoryImpl$refreshForceUpdate$1.subscribe((AppSettingsRepositoryImpl) target, (ForceUpdate) argument, subscriber);
                return;
            case 4:
                AppSettingsRepositoryImpl$refreshGlobalBanner$1.subscribeGlobalBanner((AppSettingsRepositoryImpl) target, (GlobalBanner) argument, subscriber);
                return;
            // Catch-all branch: kind 5, 99 or -1 all land here, so an out-of-range kind is treated
            // as Maintenance instead of being rejected.
            default:
                AppSettingsRepositoryImpl$refreshMaintenance$1.subscribeMaintenance((AppSettingsRepositoryImpl) target, (Maintenance) argument, subscriber);
                return;
        }
    }

    /**
     * Unlike f, this path does not check kind, so an instance built for a config branch would
     * still have its target cast to AuthRepositoryImpl here.
     */
    @Override
    public void a(a_2 callback) {
        AuthRepositoryImpl.emitSessionAction((AuthRepositoryImpl) target, (Session.Action) argument, callback);
    }
}
