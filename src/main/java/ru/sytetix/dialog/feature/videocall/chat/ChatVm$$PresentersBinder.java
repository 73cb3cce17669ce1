/*
 * Binds a ChatPresenter into ChatVm for the MVP library. It declares one local presenter field,
 * gets the instance by calling the activity's providePresenter, and then writes it into the
 * presenter field.
 */
package ru.sytetix.dialog.feature.videocall.chat;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class ChatVm$$PresentersBinder extends PresenterBinder<ChatVm> {

    @Override
    public List<PresenterField<?, ? super ChatVm>> getPresenterFields() {
        List presenters = new ArrayList();
        presenters.add(new ChatVm$$PresentersBinder.presenterBinder());
        return presenters;
    }

    public class presenterBinder extends PresenterField {

        public presenterBinder() {
            // Declares a LOCAL presenter of type ChatPresenter.
            super(null, PresenterType.LOCAL, null, ChatPresenter.class);
        }

        @Override
        public void bind(Object mvpDelegateHolder, MvpPresenter currentPresenter) {
            ru.sytetix.dialog.feature.videocall.chat.ChatVm target = (ru.sytetix.dialog.feature.videocall.chat.ChatVm) mvpDelegateHolder;
            target.presenter = (ru.sytetix.dialog.feature.videocall.chat.ChatPresenter) currentPresenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(Object mvpDelegateHolder) {
            // This is a virtual call, so ChatHistoryVm's override supplies its history presenter
            // in place of the one from the call component.
            return ((ChatVm) mvpDelegateHolder).providePresenter();
        }
    }
}
