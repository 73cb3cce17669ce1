/*
 * Keeps a single time-zone string in a private shared-preferences file named HistoryPref, reading
 * and writing it through PreferencesWrapper's getString and save.
 */
package ru.sytetix.dialog.ui.activity.account

import android.content.Context
import ru.sytetix.dialog.PreferencesWrapper
import ru.sytetix.dialog.application.VideophoneApplication

object HistoryPref : PreferencesWrapper(VideophoneApplication.getInstance().getSharedPreferences("HistoryPref", Context.MODE_PRIVATE)) {

    const val PREF_TIME_ZONE = "PREF_TIME_ZONE"

    var timeZone: String
        get() = getString(PREF_TIME_ZONE)
        set(value) = save(PREF_TIME_ZONE, value)
}
