package ru.sytetix.dialog.model.server.response

import com.google.gson.annotations.SerializedName
import ru.sytetix.dialog.BuildConfig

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
     * Only the exact pair of the app's calls and web API versions passes; any other value fails.
     */
    val isApiVersionValid get() = calls.version == BuildConfig.CALLS_API_VERSION && web.version == BuildConfig.WEB_API_VERSION
}
