/*
 * Instances serve as error-recovery functions: apply casts its argument to Throwable, so any other
 * object throws ClassCastException, and forwards it to one of four static methods spread across
 * three GetRoamingBalanceUseCase types.
 */
package se.lanvifen.target.domain.use_case.roaming;

import functional.o_2;

/** Maps an error to a fallback value; the variant selects which fallback is used. */
public final class RoamingErrorHandler implements o_2 {
    /**
     * Values 0, 1 and 2 pick dedicated helpers; any other value, negative ones included, takes the
     * default branch.
     */
    public final int variant;

    public RoamingErrorHandler(int i) {
        this.variant = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 0:
                return GetRoamingBalanceUseCase$invoke$3.listEmptyOnError((Throwable) obj);
            case 1:
                return GetRoamingBalanceUseCase$invoke$6.listEmptyOnError((Throwable) obj);
            case 2:
                return GetRoamingBalanceUseCase.optionalEmptyOnError((Throwable) obj);
            default:
                return GetRoamingBalanceUseCase.listEmptyOnError((Throwable) obj);
        }
    }
}
