package ru.sytetix.dialog.interfaces;

import o.g_2;

public interface AuthorizationManager {

    enum State {
        LOGGED_IN,
        NOT_LOGGED_IN
    }

    /**
     * Observable stream of login state.
     */
    g_2<State> getAuthorizationState();

    void setState(State newState);
}
