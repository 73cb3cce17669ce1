package lib.core.app.navigation;

import ru.sytetix.dialog.model.server.response.CallHistoryResponse;

/**
 * The app's screen transitions, started from the current screen.
 */
public interface Router {

    void openMenu();

    void openChat(CallHistoryResponse.Call call);

    void openEmergency();

    /**
     * Goes straight to the call; openEmergency passes through the DC screen's checks first.
     */
    void startEmergencyCall();

    /**
     * Finishes the current screen.
     */
    void close();

    void showPersonalDataInfo();

    void openProfileEditing();
}
