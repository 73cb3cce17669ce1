/*
 * Singleton server with the emergency URL resources and preferences named Server_EMERGENCY.
 */
package ru.sytetix.dialog.network.api.servers

import ru.sytetix.dialog.R

object EmergencyServer : Server(
    R.string.emergency_web_api_url,
    R.string.emergency_room_server_url,
    R.string.emergency_signaling_server_url,
    "EMERGENCY"
)
