/*
 * Dispatches a no-argument invoke to one of four OAuthToken.Token initializers, chosen by the kind
 * fixed at construction, and passes each the stored token.
 */
package app.auth.token;

import se.lanvifen.target.data.local.entities.curity.OAuthToken;

import nk.a_2;

public final class TokenPropertyGetter implements a_2 {
    public final int kind;
    public final OAuthToken.Token token;

    public TokenPropertyGetter(OAuthToken.Token token, int kind) {
        this.kind = kind;
        this.token = token;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0, 1 or 2, negatives included, falls through to the fourth
        // initializer; for example, kind 7 behaves like kind 3.
        switch (this.kind) {
            case 0:
                return OAuthToken.Token.initFirstLazyValue(this.token);
            case 1:
                return OAuthToken.Token.initSecondLazyValue(this.token);
            case 2:
                return OAuthToken.Token.initThirdLazyValue(this.token);
            default:
                return OAuthToken.Token.initFourthLazyValue(this.token);
        }
    }
}
