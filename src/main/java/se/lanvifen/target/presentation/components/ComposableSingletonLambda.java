/*
 * Selects one of thirty static functions that capture nothing, using only the stored kind, and
 * runs it with the two invoke arguments. Nothing besides kind is stored, so two instances with
 * equal kind behave identically. The numbering runs through TitleHeader, TopBar, WhiteLabelButton
 * and WhiteLabelTextButton in that order. ComposableSingletonPairLambda continues the
 * WhiteLabelTextButton series with lambda8 to lambda12 at its kinds 0 to 4.
 */
package se.lanvifen.target.presentation.components;

// Composable singleton lambdas merged into one class; kind selects the body that runs.
public final class ComposableSingletonLambda implements nk.n_2 {
    /**
     * Valid values are 0 to 29. Every other value behaves like 29 because it falls into the
     * default branch.
     */
    public final int kind;

    public ComposableSingletonLambda(int kind) {
        this.kind = kind;
    }

    /**
     * p1 is cast to g1.l and p2 to Integer in every case, so a wrong argument type fails with
     * ClassCastException before any target runs.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                return ComposableSingletons$TitleHeaderKt.lambda1((g1.l) p1, (Integer) p2);
            case 1:
                return ComposableSingletons$TopBarKt.lambda1((g1.l) p1, (Integer) p2);
            case 2:
                return ComposableSingletons$TopBarKt.lambda2((g1.l) p1, (Integer) p2);
            // Kinds 3 to 22 reach WhiteLabelButton lambda1 to lambda20, numbered kind minus 2. For
            // example, kind 10 runs lambda8 and kind 22 runs lambda20.
            case 3:
                return ComposableSingletons$WhiteLabelButtonKt.lambda1((g1.l) p1, (Integer) p2);
            case 4:
                return ComposableSingletons$WhiteLabelButtonKt.lambda2((g1.l) p1, (Integer) p2);
            case 5:
                return ComposableSingletons$WhiteLabelButtonKt.lambda3((g1.l) p1, (Integer) p2);
            case 6:
                return ComposableSingletons$WhiteLabelButtonKt.lambda4((g1.l) p1, (Integer) p2);
            case 7:
                return ComposableSingletons$WhiteLabelButtonKt.lambda5((g1.l) p1, (Integer) p2);
            case 8:
                return ComposableSingletons$WhiteLabelButtonKt.lambda6((g1.l) p1, (Integer) p2);
            case 9:
                return ComposableSingletons$WhiteLabelButtonKt.lambda7((g1.l) p1, (Integer) p2);
            case 10:
                return ComposableSingletons$WhiteLabelButtonKt.lambda8((g1.l) p1, (Integer) p2);
            case 11:
                return ComposableSingletons$WhiteLabelButtonKt.lambda9((g1.l) p1, (Integer) p2);
            case 12:
                return ComposableSingletons$WhiteLabelButtonKt.lambda10((g1.l) p1, (Integer) p2);
            case 13:
                return ComposableSingletons$WhiteLabelButtonKt.lambda11((g1.l) p1, (Integer) p2);
            case 14:
                return ComposableSingletons$WhiteLabelButtonKt.lambda12((g1.l) p1, (Integer) p2);
            case 15:
                return ComposableSingletons$WhiteLabelButtonKt.lambda13((g1.l) p1, (Integer) p2);
            case 16:
                return ComposableSingletons$WhiteLabelButtonKt.lambda14((g1.l) p1, (Integer) p2);
            case 17:
                return ComposableSingletons$WhiteLabelButtonKt.lambda15((g1.l) p1, (Integer) p2);
            case 18:
                return ComposableSingletons$WhiteLabelButtonKt.lambda16((g1.l) p1, (Integer) p2);
            case 19:
                return ComposableSingletons$WhiteLabelButtonKt.lambda17((g1.l) p1, (Integer) p2);
            case 20:
                return ComposableSingletons$WhiteLabelButtonKt.lambda18((g1.l) p1, (Integer) p2);
            case 21:
                return ComposableSingletons$WhiteLabelButtonKt.lambda19((g1.l) p1, (Integer) p2);
            case 22:
                return ComposableSingletons$WhiteLabelButtonKt.lambda20((g1.l) p1, (Integer) p2);
            // Kinds 23 to 29 reach WhiteLabelTextButton lambda1 to lambda7, numbered kind minus
            // 22, so kind 25 runs lambda3.
            case 23:
                return ComposableSingletons$WhiteLabelTextButtonKt.lambda1((g1.l) p1, (Integer) p2);
            case 24:
                return ComposableSingletons$WhiteLabelTextButtonKt.lambda2((g1.l) p1, (Integer) p2);
            case 25:
                return ComposableSingletons$WhiteLabelTextButtonKt.lambda3((g1.l) p1, (Integer) p2);
            case 26:
                return ComposableSingletons$WhiteLabelTextButtonKt.lambda4((g1.l) p1, (Integer) p2);
            case 27:
                return ComposableSingletons$WhiteLabelTextButtonKt.lambda5((g1.l) p1, (Integer) p2);
            case 28:
                return ComposableSingletons$WhiteLabelTextButtonKt.lambda6((g1.l) p1, (Integer) p2);
            // Taken by kind 29 and by any unlisted value such as 30 or -1, all of which run
            // lambda7.
            default:
                return ComposableSingletons$WhiteLabelTextButtonKt.lambda7((g1.l) p1, (Integer) p2);
        }
    }
}
