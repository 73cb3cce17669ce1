/*
 * Carries the api_is_old string as its message, read when constructed.
 */
package ru.sytetix.dialog.model.exception

import ru.sytetix.dialog.R
import ru.sytetix.dialog.application.VideophoneApplication

class ApiVersionLowerException : Exception(VideophoneApplication.getInstance().getString(R.string.api_is_old))
