/*
 * Static defaults: one shared composable lambda that wraps a SelectNumberComposeLambda of kind 23
 * under a fixed key, and two zero constants.
 */
package app.main;

import composable.ComposableLambdaImpl;
import se.lanvifen.target.presentation.refill.select_number.SelectNumberComposeLambda;

public abstract class ScreenDefaults {
    public static final ComposableLambdaImpl selectNumberState;

    public static final int noMask = 0;
    public static final int noFlags = 0;

    static {
        SelectNumberComposeLambda lambda = new SelectNumberComposeLambda(23);
        selectNumberState = new ComposableLambdaImpl(lambda, false, -83091023);
    }
}
