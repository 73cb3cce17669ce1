/*
 * Contract for reading and setting whether the privacy policy terms are accepted; unlike the login
 * state, it is read directly rather than as a stream.
 */
package ru.sytetix.dialog.interfaces;

public interface PrivacyPolicyManager {

    enum State {
        TERMS_ARE_ACCEPTED,
        TERMS_ARE_NOT_ACCEPTED
    }

    State getPrivacyPolicyState();

    void setState(State state);
}
