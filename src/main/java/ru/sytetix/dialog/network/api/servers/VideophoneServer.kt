/*
 * Singleton server with the main URL resources and preferences named Server_VIDEOPHONE.
 */
package ru.sytetix.dialog.network.api.servers

import ru.sytetix.dialog.R

object VideophoneServer : Server(
    R.string.web_api_url,
    R.string.room_server_url,
    R.string.signaling_server_url,
    "VIDEOPHONE"
)
