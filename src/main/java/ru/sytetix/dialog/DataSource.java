package ru.sytetix.dialog;

import reactive.ServerResponseSingle;
import reactive.AccountInfoSingle;

import ru.sytetix.dialog.model.server.request.RegistrationRequest;
import ru.sytetix.dialog.model.server.response.AccountInfoResponse;
import ru.sytetix.dialog.model.server.response.ServerResponse;

/**
 * Интерфейс для получения данных.
 */
public interface DataSource {
    /**
     * Fetches account info for the current user.
     */
    AccountInfoSingle<AccountInfoResponse> getAccountInfo();
    /**
     * Sends edited user data, shaped as a RegistrationRequest, and returns the server's reply.
     */
    ServerResponseSingle<ServerResponse> editUserInfo(RegistrationRequest userInfo);
}
