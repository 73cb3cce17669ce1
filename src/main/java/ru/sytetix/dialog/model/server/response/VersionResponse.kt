package ru.sytetix.dialog.model.server.response

import com.google.gson.annotations.SerializedName

class VersionResponse(
    @SerializedName("web")
    val web: Version = Version(),
    @SerializedName("calls")
    var calls: Version = Version()
) : ServerResponse() {
    class Version (
        @SerializedName("version")
        val version: Int = 0,
        @SerializedName("human")
        val human: String = "")

    /**
     * Only the exact pair calls 2 and web 3 passes; any other value fails.
     */
    val isApiVersionValid get() = calls.version == 2 && web.version == 3
}
