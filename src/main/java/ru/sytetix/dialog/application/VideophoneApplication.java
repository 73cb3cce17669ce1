/*
 * Sets up the app-wide singletons when the process starts: onCreate stores the instance in a
 * static field, builds the Dagger main component, installs the default EventBus with its generated
 * index, and starts Crashlytics, Timber logging and Google Analytics. The static accessors read
 * that stored instance, so they depend on onCreate having run first. The call component is created
 * lazily from the main component and cached until clearCallComponent drops it, so the next
 * getCallComponent builds a new one.
 */
package ru.sytetix.dialog.application;

import android.support.multidex.MultiDexApplication;

import com.crashlytics.android.Crashlytics;

import com.google.android.gms.analytics.GoogleAnalytics;

import com.google.android.gms.analytics.Tracker;

import org.greenrobot.eventbus.EventBus;

import io.fabric.sdk.android.Fabric;

import timber.log.Timber;

import ru.sytetix.dialog.di.AppModule;
import ru.sytetix.dialog.di.DaggerMainComponent;
import ru.sytetix.dialog.di.MainComponent;
import ru.sytetix.dialog.eventbus.MainEventBusIndex;
import ru.sytetix.dialog.feature.videocall.di.CallComponent;
import ru.sytetix.dialog.util.Constant;
import ru.sytetix.dialog.util.CrashlyticsTree;

public class VideophoneApplication extends MultiDexApplication {
    static public VideophoneApplication sInstance;

    public CallComponent mCallComponent;
    public MainComponent mMainComponent;


    /**
     * Builds the call subcomponent on first use and caches it; after clearCallComponent the next
     * call creates a new instance instead of returning the old one.
     */
    static public CallComponent getCallComponent() {
        if (sInstance.mCallComponent == null) {
            sInstance.mCallComponent = sInstance.mMainComponent.getCallComponent();
        }
        return sInstance.mCallComponent;
    }

    static public VideophoneApplication getInstance() {
        return sInstance;
    }

    static public MainComponent getMainComponent() {
        return getInstance().mMainComponent;
    }

    static public void clearCallComponent() {
        sInstance.mCallComponent = null;
    }

    private MainComponent provideMainComponent() {

        return DaggerMainComponent.builder()
                .appModule(new AppModule(this))
                .build();

    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned before the component setup because every static getter dereferences sInstance.
        sInstance = this;

        mMainComponent = provideMainComponent();

        // installDefaultEventBus configures the instance returned by EventBus.getDefault(), and
        // EventBus throws if that default already exists, so this must run before any getDefault
        // call.
        EventBus.builder().addIndex(new MainEventBusIndex()).installDefaultEventBus();

        // Has to come before Crashlytics.getInstance() below, which needs Fabric to be
        // initialised.
        Fabric.with(this, new Crashlytics());

        Timber.plant(new CrashlyticsTree());

        Crashlytics.getInstance().core.setString("Flavor", "production");

        GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
        analytics.setLocalDispatchPeriod(Constant.GA_LOCAL_DISPATCH_PERIOD);
        Tracker t = analytics.newTracker("UA-00000000-0");
        t.enableAdvertisingIdCollection(Constant.GA_ENABLE_ADVERTISING_ID_COLLECTION);
        t.enableAutoActivityTracking(Constant.GA_ENABLE_AUTO_ACTIVITY_TRACKING);


    }
}
