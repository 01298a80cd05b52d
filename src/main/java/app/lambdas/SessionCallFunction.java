/*
 * Holds one Session and an integer code. On invoke, it passes the session to the static Session
 * helper chosen by that code and returns that helper's result unchanged. Codes 0 to 18 each select
 * their own helper; any other code falls through to resolveSsn.
 */
package app.lambdas;

import nk.a_2;

import se.lanvifen.target.data.local.entities.session.Session;

public final class SessionCallFunction implements a_2 {

    /**
     * Fixed at construction, so a given instance always calls the same helper.
     */
    public final int kind;
    /**
     * Passed as-is to each helper with no null check here, so how null is handled is up to the
     * called method.
     */
    public final Session session;

    public SessionCallFunction(Session session, int kind) {
        this.kind = kind;
        this.session = session;
    }

    /**
     * The helper runs again on every call, and no result is stored, so each call sees the
     * session's state at that moment.
     */
    @Override
    public final Object invoke() {
      switch (kind) {
        case 0: {
          return Session.resolveName(this.session);
        }
        case 1: {
          return Session.resolveUserId(this.session);
        }
        case 2: {
          return Session.checkFirmatecknareAcr(this.session);
        }
        case 3: {
          return Session.checkSkipBankIdAcr(this.session);
        }
        case 4: {
          return Session.checkBankIdAcr(this.session);
        }
        case 5: {
          return Session.checkImpersonationAcr(this.session);
        }
        case 6: {
          return Session.checkEmailAcr(this.session);
        }
        case 7: {
          return Session.checkAnonymousState(this.session);
        }
        case 8: {
          return Session.resolveEmailSub(this.session);
        }
        case 9: {
          return Session.resolveBankIdSub(this.session);
        }
        case 10: {
          return Session.resolveFullName(this.session);
        }
        case 11: {
          return Session.resolveUserIdFromState(this.session);
        }
        case 12: {
          return Session.checkFirmatecknare(this.session);
        }
        case 13: {
          return Session.checkSkipBankId(this.session);
        }
        case 14: {
          return Session.checkBankId(this.session);
        }
        case 15: {
          return Session.checkImpersonation(this.session);
        }
        case 16: {
          return Session.checkEmailAuthenticator(this.session);
        }
        case 17: {
          return Session.checkAnonymously(this.session);
        }
        case 18: {
          return Session.resolveEmail(this.session);
        }
        // Every code not listed above, including negative values and values above 18, resolves the
        // SSN.
        default: {
          return Session.resolveSsn(this.session);
        }
      }
    }
  }
