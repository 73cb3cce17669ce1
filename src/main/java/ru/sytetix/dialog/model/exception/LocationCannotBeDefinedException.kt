/*
 * Carries the unavailable_due_no_gps string as its message, read when constructed.
 */
package ru.sytetix.dialog.model.exception

import ru.sytetix.dialog.R
import ru.sytetix.dialog.application.VideophoneApplication

class LocationCannotBeDefinedException : Exception(VideophoneApplication.getInstance().getString(R.string.unavailable_due_no_gps))
