package ru.sytetix.dialog.feature.videocall.chat;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.List;
import java.util.Set;

public class ChatView$$State extends MvpViewState<ChatView>  implements ChatView {

    public ViewCommands<ChatView> mViewCommands = new ViewCommands();


    @Override
    public void finish() {
        ChatView$$State.FinishCommand finishCommand = new ChatView$$State.FinishCommand();
        mViewCommands.beforeApply(finishCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ChatView mView : mViews) {
            getCurrentState(mView).add(finishCommand);
            mView.finish();
        }

        mViewCommands.afterApply(finishCommand);
    }

    @Override
    public void hideSoftKeyboard() {
        ChatView$$State.HideSoftKeyboardCommand hideSoftKeyboardCommand = new ChatView$$State.HideSoftKeyboardCommand();
        mViewCommands.beforeApply(hideSoftKeyboardCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ChatView mView : mViews) {
            getCurrentState(mView).add(hideSoftKeyboardCommand);
            mView.hideSoftKeyboard();
        }

        mViewCommands.afterApply(hideSoftKeyboardCommand);
    }

    @Override
    public void setChatMessages(List<ChatMessage> list) {
        ChatView$$State.SetChatMessagesCommand setChatMessagesCommand = new ChatView$$State.SetChatMessagesCommand(list);
        mViewCommands.beforeApply(setChatMessagesCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ChatView mView : mViews) {
            getCurrentState(mView).add(setChatMessagesCommand);
            mView.setChatMessages(list);
        }

        mViewCommands.afterApply(setChatMessagesCommand);
    }

    @Override
    public void setCompanionTyping(boolean typing) {
        ChatView$$State.SetCompanionTypingCommand setCompanionTypingCommand = new ChatView$$State.SetCompanionTypingCommand(typing);
        mViewCommands.beforeApply(setCompanionTypingCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ChatView mView : mViews) {
            getCurrentState(mView).add(setCompanionTypingCommand);
            mView.setCompanionTyping(typing);
        }

        mViewCommands.afterApply(setCompanionTypingCommand);
    }

    @Override
    public void setInputVisible(boolean visible) {
        ChatView$$State.SetInputVisibleCommand setInputVisibleCommand = new ChatView$$State.SetInputVisibleCommand(visible);
        mViewCommands.beforeApply(setInputVisibleCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ChatView mView : mViews) {
            getCurrentState(mView).add(setInputVisibleCommand);
            mView.setInputVisible(visible);
        }

        mViewCommands.afterApply(setInputVisibleCommand);
    }

    @Override
    public void setNoMessagesLayoutVisible(boolean visible) {
        ChatView$$State.SetNoMessagesLayoutVisibleCommand setNoMessagesLayoutVisibleCommand = new ChatView$$State.SetNoMessagesLayoutVisibleCommand(visible);
        mViewCommands.beforeApply(setNoMessagesLayoutVisibleCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ChatView mView : mViews) {
            getCurrentState(mView).add(setNoMessagesLayoutVisibleCommand);
            mView.setNoMessagesLayoutVisible(visible);
        }

        mViewCommands.afterApply(setNoMessagesLayoutVisibleCommand);
    }

    @Override
    public void setText(String message) {
        ChatView$$State.SetTextCommand setTextCommand = new ChatView$$State.SetTextCommand(message);
        mViewCommands.beforeApply(setTextCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ChatView mView : mViews) {
            getCurrentState(mView).add(setTextCommand);
            mView.setText(message);
        }

        mViewCommands.afterApply(setTextCommand);
    }

    @Override
    public void restoreState(ChatView view, Set<ViewCommand<ChatView>> currentState) {
        if (mViewCommands.isEmpty()) {
            return;
        }

        mViewCommands.reapply(view, currentState);
    }

    public class FinishCommand extends ViewCommand<ChatView> {
        public FinishCommand() {
            super("finish", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChatView mViewCommand) {
            mViewCommand.finish();
            getCurrentState(mViewCommand).add(this);
        }
    }

    public class HideSoftKeyboardCommand extends ViewCommand<ChatView> {
        public HideSoftKeyboardCommand() {
            super("hideSoftKeyboard", AddToEndStrategy.class);
        }

        @Override
        public void apply(ChatView mViewCommand) {
            mViewCommand.hideSoftKeyboard();
            getCurrentState(mViewCommand).add(this);
        }
    }

    public class SetChatMessagesCommand extends ViewCommand<ChatView> {
        public final List<ChatMessage> chatMessages;

        public SetChatMessagesCommand(List<ChatMessage> chatMessages) {
            super("setChatMessages", AddToEndStrategy.class);
            this.chatMessages = chatMessages;
        }

        @Override
        public void apply(ChatView mViewCommand) {
            mViewCommand.setChatMessages(chatMessages);
            getCurrentState(mViewCommand).add(this);
        }
    }

    public class SetCompanionTypingCommand extends ViewCommand<ChatView> {
        public final boolean isTyping;

        public SetCompanionTypingCommand(boolean isTyping) {
            super("setCompanionTyping", AddToEndStrategy.class);
            this.isTyping = isTyping;
        }

        @Override
        public void apply(ChatView mViewCommand) {
            mViewCommand.setCompanionTyping(isTyping);
            getCurrentState(mViewCommand).add(this);
        }
    }

    public class SetInputVisibleCommand extends ViewCommand<ChatView> {
        public final boolean visible;

        public SetInputVisibleCommand(boolean visible) {
            super("setInputVisible", AddToEndStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(ChatView mViewCommand) {
            mViewCommand.setInputVisible(visible);
            getCurrentState(mViewCommand).add(this);
        }
    }

    public class SetNoMessagesLayoutVisibleCommand extends ViewCommand<ChatView> {
        public final boolean empty;

        public SetNoMessagesLayoutVisibleCommand(boolean empty) {
            super("setNoMessagesLayoutVisible", AddToEndStrategy.class);
            this.empty = empty;
        }

        @Override
        public void apply(ChatView mViewCommand) {
            mViewCommand.setNoMessagesLayoutVisible(empty);
            getCurrentState(mViewCommand).add(this);
        }
    }

    public class SetTextCommand extends ViewCommand<ChatView> {
        public final String text;

        public SetTextCommand(String text) {
            super("setText", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(ChatView mViewCommand) {
            mViewCommand.setText(text);
            getCurrentState(mViewCommand).add(this);
        }
    }
}
