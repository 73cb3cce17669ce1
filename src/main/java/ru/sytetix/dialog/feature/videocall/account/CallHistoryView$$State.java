/*
 * Stands in for the real CallHistoryView and both records and forwards every call. Each method
 * wraps its arguments in a command and passes it to mViewCommands. If views are attached, it
 * applies the call to each one and notes the command in that view's current state. restoreState
 * later replays the stored commands onto a view that attaches or reattaches. Each command keeps
 * its method name and a strategy class, and these decide how ViewCommands keeps or drops it.
 */
package ru.sytetix.dialog.feature.videocall.account;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.List;
import java.util.Set;

import ru.sytetix.dialog.model.server.response.CallHistoryResponse;

public class CallHistoryView$$State extends MvpViewState<CallHistoryView> implements CallHistoryView {
    @Override
    public void restoreState(CallHistoryView view, Set<ViewCommand<CallHistoryView>> currentState) {
        // With nothing recorded, there is nothing to replay.
        if (mViewCommands.isEmpty()) return;

        // currentState holds the commands this view has already received, so reapply can tell them
        // apart from the ones it still lacks.
        mViewCommands.reapply(view, currentState);
    }

    /**
     * Store commands
     */
    public ViewCommands<CallHistoryView> mViewCommands = new ViewCommands<>();


    @Override
    public void hideSoftKeyboard() {
        // The command is created and recorded before the view check, so a call made while no view
        // is attached is still stored for later replay.
        HideSoftKeyboardCommand hideSoftKeyboardCommand = new HideSoftKeyboardCommand();
        mViewCommands.beforeApply(hideSoftKeyboardCommand);

        // With no views, the call returns before afterApply, so the command is only stored and not
        // yet applied.
        if (mViews == null || mViews.isEmpty()) return;

        for (CallHistoryView view : mViews) {
            // Notes that this view has received the command, so a later restore does not apply it
            // twice.
            getCurrentState(view).add(hideSoftKeyboardCommand);
            view.hideSoftKeyboard();
        }

        mViewCommands.afterApply(hideSoftKeyboardCommand);
    }

    @Override
    public void setCalls(List<CallHistoryResponse.Call> calls) {
        // The command holds the same list reference it receives, so replay uses whatever that list
        // contains when it runs.
        SetCallsCommand setCallsCommand = new SetCallsCommand(calls);
        mViewCommands.beforeApply(setCallsCommand);

        if (mViews == null || mViews.isEmpty()) return;

        for (CallHistoryView view : mViews) {
            getCurrentState(view).add(setCallsCommand);
            view.setCalls(calls);
        }

        mViewCommands.afterApply(setCallsCommand);
    }

    @Override
    public void addCalls(List<CallHistoryResponse.Call> calls) {
        // Recorded as a separate command from setCalls, so each appended page is stored in
        // addition to the full-list set before it.
        AddCallsCommand addCallsCommand = new AddCallsCommand(calls);
        mViewCommands.beforeApply(addCallsCommand);

        if (mViews == null || mViews.isEmpty()) return;

        for (CallHistoryView view : mViews) {
            getCurrentState(view).add(addCallsCommand);
            view.addCalls(calls);
        }

        mViewCommands.afterApply(addCallsCommand);
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // A new command is built for each call, and each one stores its own visibility value for
        // replay.
        SetProgressVisibleCommand setProgressVisibleCommand = new SetProgressVisibleCommand(visible);
        mViewCommands.beforeApply(setProgressVisibleCommand);

        if (mViews == null || mViews.isEmpty()) return;

        for (CallHistoryView view : mViews) {
            getCurrentState(view).add(setProgressVisibleCommand);
            view.setProgressVisible(visible);
        }

        mViewCommands.afterApply(setProgressVisibleCommand);
    }

    @Override
    public void setNoItemsLayoutVisible(boolean visible) {
        SetNoItemsLayoutVisibleCommand setNoItemsLayoutVisibleCommand = new SetNoItemsLayoutVisibleCommand(visible);
        mViewCommands.beforeApply(setNoItemsLayoutVisibleCommand);

        if (mViews == null || mViews.isEmpty()) return;

        for (CallHistoryView view : mViews) {
            getCurrentState(view).add(setNoItemsLayoutVisibleCommand);
            view.setNoItemsLayoutVisible(visible);
        }

        mViewCommands.afterApply(setNoItemsLayoutVisibleCommand);
    }

    @Override
    public void finish() {
        // FinishCommand is created and applied like the others; only its strategy class is
        // different.
        FinishCommand finishCommand = new FinishCommand();
        mViewCommands.beforeApply(finishCommand);

        if (mViews == null || mViews.isEmpty()) return;

        for (CallHistoryView view : mViews) {
            getCurrentState(view).add(finishCommand);
            view.finish();
        }

        mViewCommands.afterApply(finishCommand);
    }


    public class HideSoftKeyboardCommand extends ViewCommand<CallHistoryView> {
        public HideSoftKeyboardCommand() {
            // The second constructor argument picks the storage rule; every command here uses
            // AddToEndStrategy except FinishCommand.
            super("hideSoftKeyboard", AddToEndStrategy.class);
        }

        @Override
        public void apply(CallHistoryView mvpView) {
            mvpView.hideSoftKeyboard();
            // Replay records the command in the view's current state, just as the live path does.
            getCurrentState(mvpView).add(this);
        }
    }

    public class SetCallsCommand extends ViewCommand<CallHistoryView> {
        public final List<CallHistoryResponse.Call> calls;

        public SetCallsCommand(List<CallHistoryResponse.Call> calls) {
            super("setCalls", AddToEndStrategy.class);
            this.calls = calls;
        }

        @Override
        public void apply(CallHistoryView mvpView) {
            // Replays the captured list reference onto the view.
            mvpView.setCalls(calls);
            getCurrentState(mvpView).add(this);
        }
    }

    public class AddCallsCommand extends ViewCommand<CallHistoryView> {
        public final List<CallHistoryResponse.Call> calls;

        public AddCallsCommand(List<CallHistoryResponse.Call> calls) {
            super("addCalls", AddToEndStrategy.class);
            this.calls = calls;
        }

        @Override
        public void apply(CallHistoryView mvpView) {
            mvpView.addCalls(calls);
            getCurrentState(mvpView).add(this);
        }
    }

    public class SetProgressVisibleCommand extends ViewCommand<CallHistoryView> {
        public final boolean visible;

        public SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", AddToEndStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(CallHistoryView mvpView) {
            mvpView.setProgressVisible(visible);
            getCurrentState(mvpView).add(this);
        }
    }

    public class SetNoItemsLayoutVisibleCommand extends ViewCommand<CallHistoryView> {
        public final boolean visible;

        public SetNoItemsLayoutVisibleCommand(boolean visible) {
            super("setNoItemsLayoutVisible", AddToEndStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(CallHistoryView mvpView) {
            mvpView.setNoItemsLayoutVisible(visible);
            getCurrentState(mvpView).add(this);
        }
    }

    public class FinishCommand extends ViewCommand<CallHistoryView> {
        public FinishCommand() {
            // Unlike the other commands, finish is built with OneExecutionStateStrategy, so it may be kept or
            // replayed under a different rule.
            super("finish", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CallHistoryView mvpView) {
            mvpView.finish();
            getCurrentState(mvpView).add(this);
        }
    }
}
