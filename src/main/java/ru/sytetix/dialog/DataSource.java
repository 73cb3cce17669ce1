/*
 * Declares the data contract: account info arrives as a single-value Single, and editing user info
 * emits server responses through an Observable.
 */
package ru.sytetix.dialog;

import ru.sytetix.dialog.model.server.request.RegistrationRequest;
import ru.sytetix.dialog.model.server.response.AccountInfoResponse;
import ru.sytetix.dialog.model.server.response.ServerResponse;

import rx.Observable;
import rx.Single;

/**
 * Интерфейс для получения данных.
 */
public interface DataSource {
    Single<AccountInfoResponse> getAccountInfo();
    Observable<ServerResponse> editUserInfo(RegistrationRequest userInfo);
}
