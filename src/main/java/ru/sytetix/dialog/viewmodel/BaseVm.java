/*
 * Base view model that gets its API manager injected from the application's main component and
 * subscribes itself to the default event bus when constructed. It unsubscribes in onDestroy, and
 * post sends events to that same bus.
 */
package ru.sytetix.dialog.viewmodel;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import ru.sytetix.dialog.application.VideophoneApplication;
import ru.sytetix.dialog.network.api.VideophoneApiManager;

public class BaseVm implements ViewModel {

    @Inject
    public VideophoneApiManager mApiManager;

    public BaseVm() {
        VideophoneApplication.getMainComponent().inject(this);
        // Any EventBusException from registering is ignored, so a view model is still built when
        // the bus rejects it.
        try {
            EventBus.getDefault()
                    .register(this);
        } catch (EventBusException ignored) {
        }

    }

    @Override
    public void onDestroy() {
        try {
            EventBus.getDefault().unregister(this);
        } catch (EventBusException ignored) {
        }
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
