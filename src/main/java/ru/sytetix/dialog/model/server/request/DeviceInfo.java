/*
 * Builds the JSON description of the device, sent with its fingerprint and push token and nested
 * as device, then application and data, then os and screen. Every other value is read from the
 * build, the default locale, the clock or the display when the object is constructed. A new
 * instance is therefore needed to pick up any changes.
 */
package ru.sytetix.dialog.model.server.request;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

import ru.sytetix.dialog.BuildConfig;
import ru.sytetix.dialog.util.Util;

public class DeviceInfo {

    /**
     * Sent as push_service_provider for every device.
     */
    public static final String ANDROID_PUSH_SERVICE_PROVIDER = "gcm";

    /**
     * Sent as the os name, not as the manufacturer; the actual manufacturer comes from
     * Build.MANUFACTURER.
     */
    public static final String ANDROID_MANUFACTURER = "Android";

    @SerializedName("device")
    public Device device;

    public DeviceInfo(Context context, String fingerprint, String pushToken) {
        device = new Device(context, fingerprint, pushToken);
    }

    private class Device {

        @SerializedName("fingerprint")
        public String fingerprint;

        @SerializedName("application")
        public Application application = new Application();

        @SerializedName("data")
        public Data data;

        public Device(Context context, String fingerprint, String pushToken) {
            this.fingerprint = fingerprint;
            data = new Data(context, pushToken);
        }

        private class Application {

            // Current version of application.
            public int version = BuildConfig.VERSION_CODE;

            public Application() {}
        }

        private class Data {

            @SerializedName("push_token")
            public String pushToken;

            @SerializedName("push_service_provider")
            public String pushServiceProvider;

            @SerializedName("language")
            public String language;

            @SerializedName("timestamp")
            public long timestamp;

            @SerializedName("os")
            public OS os;

            @SerializedName("screen")
            public Screen screen;

            @SerializedName("name")
            public String name = Build.MODEL;

            public Data(Context context, String pushToken) {
                this.pushToken = pushToken;
                pushServiceProvider = ANDROID_PUSH_SERVICE_PROVIDER;
                // Only the language code of the default locale, without the country; for example
                // en_US gives "en".
                language = Locale.getDefault().getLanguage();
                // Unix time in whole seconds; integer division drops the milliseconds, so 1500 ms
                // becomes 1.
                timestamp = System.currentTimeMillis() / 1000L;
                os = new OS();
                screen = new Screen(context);
            }

            private class OS {

                @SerializedName("manufacturer")
                public String manufacturer = Build.MANUFACTURER;

                @SerializedName("name")
                public String name = ANDROID_MANUFACTURER;

                @SerializedName("version")
                public String version = Build.VERSION.RELEASE;

                public OS() {}
            }

            private class Screen {

                @SerializedName("resolution")
                public String resolution;

                @SerializedName("aspect_ratio")
                public String aspectRatio;

                public Screen(Context context) {
                    // The point's x is treated as the width and y as the height.
                    Point point = Util.getResolution(context);

                    int width = point.x;
                    int height = point.y;
                    // Dividing both sides by their common divisor reduces the ratio; for example x
                    // 1080 and y 1920 with a divisor of 120 give 9 and 16.
                    int nod = Util.getGreatestCommonDivisor(width, height);

                    int aspectRatioWidth = point.x / nod;
                    int aspectRatioHeight = point.y / nod;
                    // Height comes first in both strings, so that example is sent as resolution
                    // "1920x1080" and aspect ratio "16:9".
                    resolution = height + "x" + width;
                    aspectRatio = aspectRatioHeight + ":" + aspectRatioWidth;
                }
            }
        }
    }
}
