/*
 * View-state proxy for ChatView. When the presenter calls one of these methods, it builds a
 * command object holding the arguments, records it in mViewCommands, and forwards the call to
 * every attached view. Commands are kept so that a view attaching later, or attaching again, gets
 * them replayed through restoreState. The strategy class passed to each command's constructor
 * decides how the stored queue changes before and after the command is applied. Every command here
 * uses AddToEndStrategy except finish, which uses OneExecutionStateStrategy.
 */
package ru.sytetix.dialog.feature.videocall.chat;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.List;
import java.util.Set;

public class ChatView$$State extends MvpViewState<ChatView>  implements ChatView {

    /**
     * Holds the recorded commands that restoreState replays.
     */
    public ViewCommands<ChatView> mViewCommands = new ViewCommands();


    @Override
    public void finish() {
        FinishCommand finishCommand = new FinishCommand();
        // The command is recorded before the view check, so it is kept even when no view is
        // attached and can be replayed later.
        mViewCommands.beforeApply(finishCommand);

        // With no views, afterApply is skipped as well, so the command stays recorded just as
        // beforeApply left it.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ChatView view : mViews) {
            // Marking the command in this view's current state lets reapply tell that the view
            // already received it.
            getCurrentState(view).add(finishCommand);
            view.finish();
        }

        // Runs only after the views got the command; for the one-execution strategy this is the
        // step where finish leaves the queue.
        mViewCommands.afterApply(finishCommand);
    }

    /**
     * Same steps as finish, but under AddToEndStrategy the command stays in the queue after
     * delivery, as it does for each method below.
     */
    @Override
    public void hideSoftKeyboard() {
        HideSoftKeyboardCommand hideSoftKeyboardCommand = new HideSoftKeyboardCommand();
        mViewCommands.beforeApply(hideSoftKeyboardCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ChatView view : mViews) {
            getCurrentState(view).add(hideSoftKeyboardCommand);
            view.hideSoftKeyboard();
        }

        mViewCommands.afterApply(hideSoftKeyboardCommand);
    }

    @Override
    public void setChatMessages(List<ChatMessage> list) {
        // The command keeps the list reference it was given, not a copy.
        SetChatMessagesCommand setChatMessagesCommand = new SetChatMessagesCommand(list);
        mViewCommands.beforeApply(setChatMessagesCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ChatView view : mViews) {
            getCurrentState(view).add(setChatMessagesCommand);
            view.setChatMessages(list);
        }

        mViewCommands.afterApply(setChatMessagesCommand);
    }

    @Override
    public void setCompanionTyping(boolean typing) {
        // Both true and false calls are queued, so a replay runs them in order and ends on the
        // latest typing state.
        SetCompanionTypingCommand setCompanionTypingCommand = new SetCompanionTypingCommand(typing);
        mViewCommands.beforeApply(setCompanionTypingCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ChatView view : mViews) {
            getCurrentState(view).add(setCompanionTypingCommand);
            view.setCompanionTyping(typing);
        }

        mViewCommands.afterApply(setCompanionTypingCommand);
    }

    @Override
    public void setInputVisible(boolean visible) {
        // ChatHistoryPresenter calls this from its constructor, before its view is attached, so
        // the early return leaves the command only queued and the replay is what hides the input.
        SetInputVisibleCommand setInputVisibleCommand = new SetInputVisibleCommand(visible);
        mViewCommands.beforeApply(setInputVisibleCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ChatView view : mViews) {
            getCurrentState(view).add(setInputVisibleCommand);
            view.setInputVisible(visible);
        }

        mViewCommands.afterApply(setInputVisibleCommand);
    }

    @Override
    public void setNoMessagesLayoutVisible(boolean visible) {
        // ChatPresenter passes messages.isEmpty(), so true shows the empty-chat layout.
        SetNoMessagesLayoutVisibleCommand setNoMessagesLayoutVisibleCommand = new SetNoMessagesLayoutVisibleCommand(visible);
        mViewCommands.beforeApply(setNoMessagesLayoutVisibleCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ChatView view : mViews) {
            getCurrentState(view).add(setNoMessagesLayoutVisibleCommand);
            view.setNoMessagesLayoutVisible(visible);
        }

        mViewCommands.afterApply(setNoMessagesLayoutVisibleCommand);
    }

    @Override
    public void setText(String message) {
        // Called with an empty string after a send and with the user's text on each change, so the
        // field's contents come back on a view restore.
        SetTextCommand setTextCommand = new SetTextCommand(message);
        mViewCommands.beforeApply(setTextCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ChatView view : mViews) {
            getCurrentState(view).add(setTextCommand);
            view.setText(message);
        }

        mViewCommands.afterApply(setTextCommand);
    }

    /**
     * Replays recorded commands to a newly attached view; currentState holds what that view has
     * already received.
     */
    @Override
    public void restoreState(ChatView view, Set<ViewCommand<ChatView>> currentState) {
        if (mViewCommands.isEmpty()) {
            return;
        }

        mViewCommands.reapply(view, currentState);
    }

    /**
     * Each command class stores the call's arguments and, on replay, calls the view and then marks
     * itself in that view's current state.
     */
    public class FinishCommand extends ViewCommand<ChatView> {
        public FinishCommand() {
            super("finish", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.finish();
            getCurrentState(mvpView).add(this);
        }
    }

    public class HideSoftKeyboardCommand extends ViewCommand<ChatView> {
        public HideSoftKeyboardCommand() {
            super("hideSoftKeyboard", AddToEndStrategy.class);
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.hideSoftKeyboard();
            getCurrentState(mvpView).add(this);
        }
    }

    public class SetChatMessagesCommand extends ViewCommand<ChatView> {
        public final List<ChatMessage> chatMessages;

        public SetChatMessagesCommand(List<ChatMessage> chatMessages) {
            super("setChatMessages", AddToEndStrategy.class);
            this.chatMessages = chatMessages;
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.setChatMessages(chatMessages);
            getCurrentState(mvpView).add(this);
        }
    }

    public class SetCompanionTypingCommand extends ViewCommand<ChatView> {
        public final boolean isTyping;

        public SetCompanionTypingCommand(boolean isTyping) {
            super("setCompanionTyping", AddToEndStrategy.class);
            this.isTyping = isTyping;
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.setCompanionTyping(isTyping);
            getCurrentState(mvpView).add(this);
        }
    }

    public class SetInputVisibleCommand extends ViewCommand<ChatView> {
        public final boolean visible;

        public SetInputVisibleCommand(boolean visible) {
            super("setInputVisible", AddToEndStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.setInputVisible(visible);
            getCurrentState(mvpView).add(this);
        }
    }

    public class SetNoMessagesLayoutVisibleCommand extends ViewCommand<ChatView> {
        /**
         * Holds the visibility value that apply passes to setNoMessagesLayoutVisible.
         */
        public final boolean empty;

        public SetNoMessagesLayoutVisibleCommand(boolean empty) {
            super("setNoMessagesLayoutVisible", AddToEndStrategy.class);
            this.empty = empty;
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.setNoMessagesLayoutVisible(empty);
            getCurrentState(mvpView).add(this);
        }
    }

    public class SetTextCommand extends ViewCommand<ChatView> {
        public final String text;

        public SetTextCommand(String text) {
            super("setText", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.setText(text);
            getCurrentState(mvpView).add(this);
        }
    }
}
