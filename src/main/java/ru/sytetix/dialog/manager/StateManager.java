/*
 * Keeps three pieces of app state behind the manager interfaces. Authorization state lives in
 * memory only, in a BehaviorSubject that replays the latest value to new subscribers. The
 * privacy-policy and computer-translation flags are saved as booleans in preferences under the two
 * key constants.
 */
package ru.sytetix.dialog.manager;

import rx.Observable;
import rx.subjects.BehaviorSubject;

import ru.sytetix.dialog.CrudPref;
import ru.sytetix.dialog.PreferencesWrapper;
import ru.sytetix.dialog.interfaces.AuthorizationManager;
import ru.sytetix.dialog.interfaces.PrivacyPolicyManager;
import ru.sytetix.dialog.interfaces.SettingsManager;

public class StateManager implements PrivacyPolicyManager, AuthorizationManager, SettingsManager {

    public static final String PREF_COMPUTER_TRANSLATION_AVAILABLE = "PREF_COMPUTER_TRANSLATION_AVAILABLE";

    public static final String PRIVACY_POLICY_ACCEPTED = "privacyPolicyAccepted";

    public BehaviorSubject<AuthorizationManager.State> mAuthorizationState;

    public CrudPref mPrefs;

    public StateManager(PreferencesWrapper prefs) {
        mAuthorizationState = BehaviorSubject.create();
        mPrefs = prefs;
    }

    @Override
    public Observable<AuthorizationManager.State> getAuthorizationState() {
        // Subscribers get nothing until setState(AuthorizationManager.State) is first called, and
        // after that they get the latest state at once.
        return mAuthorizationState;
    }

    @Override
    public PrivacyPolicyManager.State getPrivacyPolicyState() {
        return mPrefs.getBool(PRIVACY_POLICY_ACCEPTED)
                ? PrivacyPolicyManager.State.TERMS_ARE_ACCEPTED
                : PrivacyPolicyManager.State.TERMS_ARE_NOT_ACCEPTED;
    }

    @Override
    public boolean isComputerTranslationAvailable() {
        return mPrefs.getBool(PREF_COMPUTER_TRANSLATION_AVAILABLE);
    }

    @Override
    public void setComputerTranslationAvailable(boolean state) {
        mPrefs.save(PREF_COMPUTER_TRANSLATION_AVAILABLE, state);
    }

    @Override
    public void setState(AuthorizationManager.State state) {
        mAuthorizationState.onNext(state);
    }

    @Override
    public void setState(PrivacyPolicyManager.State state) {
        // Only TERMS_ARE_ACCEPTED stores true and any other state stores false;
        // getPrivacyPolicyState maps false back to TERMS_ARE_NOT_ACCEPTED.
        mPrefs.save(PRIVACY_POLICY_ACCEPTED, state == PrivacyPolicyManager.State.TERMS_ARE_ACCEPTED);
    }
}
