/*
 * Maps the app's classes to the helper objects generated for them, filled once in a static block
 * when the class loads: presenter classes to view-state providers, the ChatVm view to its
 * presenter binder, and strategy classes to strategy instances. Every lookup returns null for a
 * class that was not registered.
 */
package com.arellomobile.mvp;

import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.sytetix.dialog.feature.videocall.account.CallHistoryPresenter;
import ru.sytetix.dialog.feature.videocall.account.CallHistoryPresenter$$ViewStateProvider;
import ru.sytetix.dialog.feature.videocall.chat.ChatHistoryPresenter;
import ru.sytetix.dialog.feature.videocall.chat.ChatHistoryPresenter$$ViewStateProvider;
import ru.sytetix.dialog.feature.videocall.chat.ChatPresenter;
import ru.sytetix.dialog.feature.videocall.chat.ChatPresenter$$ViewStateProvider;
import ru.sytetix.dialog.feature.videocall.chat.ChatVm;
import ru.sytetix.dialog.feature.videocall.chat.ChatVm$$PresentersBinder;

/**
 * The index Moxy's annotation processor generates for an app: Moxy 1.4.6 looks up the generated
 * view states, presenter binders and state strategies of this app's classes here.
 */
public final class MoxyReflector {

    /**
     * Only these three presenters are registered; getViewState gives null for any other.
     */
    private static final Map<Class<?>, ViewStateProvider> sViewStateProviders = new HashMap<>();
    private static final Map<Class<?>, List<Object>> sPresenterBinders = new HashMap<>();
    private static final Map<Class<?>, Object> sStrategies = new HashMap<>();

    static {
        sViewStateProviders.put(ChatPresenter.class, new ChatPresenter$$ViewStateProvider());
        sViewStateProviders.put(ChatHistoryPresenter.class, new ChatHistoryPresenter$$ViewStateProvider());
        sViewStateProviders.put(CallHistoryPresenter.class, new CallHistoryPresenter$$ViewStateProvider());

        // A list because one view class may have several binders; ChatVm has one.
        sPresenterBinders.put(ChatVm.class, Collections.<Object>singletonList(new ChatVm$$PresentersBinder()));

        sStrategies.put(AddToEndStrategy.class, new AddToEndStrategy());
        sStrategies.put(OneExecutionStateStrategy.class, new OneExecutionStateStrategy());
    }

    public static Object getViewState(Class<?> presenterClass) {
        ViewStateProvider provider = sViewStateProviders.get(presenterClass);
        return provider == null ? null : provider.getViewState();
    }

    /**
     * null, not an empty list, for an unregistered class.
     */
    public static List<Object> getPresenterBinders(Class<?> delegated) {
        return sPresenterBinders.get(delegated);
    }

    /**
     * The same instance comes back on every call, so all view states using a strategy share it.
     */
    public static Object getStrategy(Class<?> strategyClass) {
        return sStrategies.get(strategyClass);
    }
}
