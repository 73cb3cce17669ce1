package ru.sytetix.dialog.runner;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Properties;

import server.StubServer;

/**
 * Host glue, not a test: boots the app in Robolectric from its launcher activity and plays a script of
 * user steps (see README), printing after each step the foreground screen and the texts on it.
 * Run: mvn -q test -Dtest=DeviceRunner -Dscript=runner/scripts/start.txt [-Dserver=true] [-Dlauncher=.ui.activity.DcActivity]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeviceRunner {

    @Test
    public void run() throws Exception {
        // The default script is used when -Dscript is not given.
        List<String> lines = Files.readAllLines(Paths.get(System.getProperty("script", "runner/scripts/start.txt")));
        // -Dserver=true runs the server stand-in in this process; "operator <command>" steps play the operator
        StubServer server = Boolean.getBoolean("server") ? StubServer.start(new Properties()) : null;
        Device device = new Device();
        // -Dlauncher=.ui.activity.DcActivity boots from the app's other launcher entry
        device.start(intent(System.getProperty("launcher", ".InitActivity"))
                .setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        System.out.println("> start\n" + device.describe());
        for (String line : lines) {
            line = line.trim();
            // Blank lines and lines starting with # are skipped.
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            // At most 3 words: the third keeps its spaces, so "type text hello world" types "hello
            // world".
            String[] word = line.split("\\s+", 3);
            String arg = word.length > 1 ? word[1] : "";
            System.out.println("> " + line);
            switch (word[0]) {
                case "tap": device.tap(arg); break;
                case "type": device.type(arg, word.length > 2 ? word[2] : ""); break;
                // Needs -Dserver=true.
                case "sms": device.type(arg, smsCode(server)); break;
                case "back": device.back(); break;
                case "dialog": device.dialog(arg); break;
                case "grant": device.permissions(true); break;
                case "deny": device.permissions(false); break;
                // Needs both values: gps <latitude> <longitude>.
                case "gps": device.gps(Double.parseDouble(arg), Double.parseDouble(word[2])); break;
                // Any argument other than "off", or none, puts the camera back.
                case "camera": device.camera(!"off".equals(arg)); break;
                // Given in milliseconds; 1000 when omitted.
                case "wait": device.waitFor(arg.isEmpty() ? 1000 : Long.parseLong(arg)); break;
                case "redirect": device.redirect(arg); break;
                case "screenshot": device.screenshot(arg); System.out.println("  saved " + arg); break;
                // The spec is the raw rest after "open ", so extra values may contain spaces.
                case "open": device.start(intent(line.substring(5).trim())); break;
                case "service": device.startService(intent(line.substring(8).trim())); break;
                case "notifications": printNotifications(device); break;
                // Needs -Dserver=true. The 500 ms wait gives the app time to react to the
                // operator's step.
                case "operator": server.operator(line.substring(9).trim()); device.waitFor(500); break;
                case "tapnotification": device.tapNotification(arg.isEmpty() ? 0 : Integer.parseInt(arg)); break;
                default: throw new IllegalArgumentException("Unknown step: " + line);
            }
            System.out.println(device.describe());
        }
    }

    /** "<class name relative to ru.sytetix.dialog> key=value ..." as an explicit intent with string extras. */
    private static Intent intent(String spec) {
        // Splits only at whitespace followed by key=, so ".Foo a=1 b=x y" gives ".Foo", "a=1" and
        // "b=x y".
        String[] parts = spec.split("\\s+(?=[A-Za-z_]+=)");
        // A leading dot makes the name relative to the app package.
        String name = parts[0].startsWith(".") ? "ru.sytetix.dialog" + parts[0] : parts[0];
        Intent intent = new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(), name));
        for (int i = 1; i < parts.length; i++) {
            int eq = parts[i].indexOf('=');
            // Every extra is a String; the value is everything after the first '='.
            intent.putExtra(parts[i].substring(0, eq), parts[i].substring(eq + 1));
        }
        return intent;
    }

    /** With -Dserver=true: the code of the latest SMS the server stand-in printed ("... SMS to +7...: code 1234"). */
    private static String smsCode(StubServer server) {
        List<String> printed = server.printed();
        for (int i = printed.size() - 1; i >= 0; i--) {
            if (printed.get(i).contains(" SMS to +")) {
                // The greedy match removes everything up to the last ": code ", leaving "1234".
                return printed.get(i).replaceAll(".*: code ", "");
            }
        }
        throw new IllegalStateException("The server stand-in sent no SMS");
    }

    private static void printNotifications(Device device) {
        for (Notification notification : device.notifications()) {
            // A notification without a title or text prints null.
            System.out.println("  notification: " + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + " / " + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
    }
}
