/*
 * Contract for reading the login state as an Observable stream of State values and for setting a
 * new state.
 */
package ru.sytetix.dialog.interfaces;

import rx.Observable;

public interface AuthorizationManager {

    enum State {
        LOGGED_IN,
        NOT_LOGGED_IN
    }

    Observable<State> getAuthorizationState();

    void setState(State newState);
}
