/*
 * Supplies the preferences wrapper, the state-backed managers, the location manager and a string
 * lookup. The settings, authorization and privacy-policy managers all come from
 * provideStateManager, so each call yields a separate StateManager over the given wrapper.
 */
package ru.sytetix.dialog.di;

import android.content.Context;
import android.content.SharedPreferences;

import ru.sytetix.dialog.PreferencesWrapper;
import ru.sytetix.dialog.interfaces.AuthorizationManager;
import ru.sytetix.dialog.interfaces.PrivacyPolicyManager;
import ru.sytetix.dialog.interfaces.SettingsManager;
import ru.sytetix.dialog.manager.LocationManager;
import ru.sytetix.dialog.manager.StateManager;
import ru.sytetix.dialog.util.StringResolver;

public class MainModule {

    public SettingsManager provideSettingsManager(PreferencesWrapper preferences){
        return provideStateManager(preferences);
    }

    public StateManager provideStateManager(PreferencesWrapper preferences){
        return new StateManager(preferences);
    }

    public AuthorizationManager provideAuthorizationManager(PreferencesWrapper preferences){
        return provideStateManager(preferences);
    }

    public PreferencesWrapper providePreferencesWrapper(SharedPreferences preferences){
        return new PreferencesWrapper(preferences);
    }

    public LocationManager provideLocationManager(Context context) {
        return new LocationManager(context);
    }

    public PrivacyPolicyManager providePrivacyPolicyManager(PreferencesWrapper preferences) {
        return provideStateManager(preferences);
    }

    public StringResolver provideStringResolver(Context context) {
        // Method reference bound to the given context: each resolve call runs Context.getString on
        // it, so the resolver holds that context for as long as the resolver lives.
        return context::getString;
    }

}
