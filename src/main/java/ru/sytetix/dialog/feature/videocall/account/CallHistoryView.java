/*
 * View contract for the call history screen: replace or append lists of calls, and toggle the
 * progress and empty indicators.
 */
package ru.sytetix.dialog.feature.videocall.account;

import com.devicement.base.BaseView;

import java.util.List;

import ru.sytetix.dialog.model.server.response.CallHistoryResponse;

public interface CallHistoryView extends BaseView {
  void setCalls(List<CallHistoryResponse.Call> calls);

  void addCalls(List<CallHistoryResponse.Call> calls);

  void setProgressVisible(boolean visible);

  void setNoItemsLayoutVisible(boolean visible);
}
