/*
 * Static helpers that push values into views: visibility, enabled state, formatted times and
 * dates, form errors, a loading bar, and the widths and heights of separators sized from the
 * screen width.
 */
package ru.sytetix.dialog.util;

import android.content.Context;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import ru.sytetix.dialog.R;
import ru.sytetix.dialog.ui.widget.FormEditText;

public class BindingAdapters {

    public static final float SEPARATORS_HORIZONTAL_AMOUNT = 3f;
    public static final float BUTTONS_MIDDLE_AMOUNT = 2f;
    public static final String DEFAULT_DATE_FORMAT = "dd.MM.yyyy HH:mm";
    /**
     * One formatter is shared by every call; its time zone changes only when a non-null zone is
     * passed, so a null keeps the zone of the last call that set one.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat(DEFAULT_DATE_FORMAT);

    public static void setVisibility(View view, boolean visible) {
        // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    public static void setHumanReadableTime(TextView textView, long millis) {
        textView.setText(Util.getHumanReadableDuration(textView.getContext(), millis));
    }

    public static void setDateFromTimestampToTextView(TextView textView, long timestamp, TimeZone timeZone) {
        if (timeZone != null) {
            DATE_FORMAT.setTimeZone(timeZone);
        }
        // The timestamp is in seconds: 60 becomes 60000 ms before formatting as dd.MM.yyyy HH:mm.
        textView.setText(DATE_FORMAT.format(new Date(timestamp * 1000L)));
    }

    public static void setDateWithFormat(TextView textView, long timestamp, String format) {
        // Unlike the method above, this timestamp is taken as milliseconds.
        textView.setText(DateFormat.format(format, timestamp));
    }

    public static void setDate(TextView textView, long timestamp) {

    }

    public static void setDateFormat(TextView textView, String format) {

    }

    public static void showErrorMessageOn(FormEditText editText, String text, boolean show) {
        if (show) {
            editText.setError(text);
        } else {
            editText.clearError(false);
        }
    }

    public static void contentProgressVisible(ContentLoadingProgressBar loadingBar, boolean isLoading) {
        if (isLoading) {
            // ContentLoadingProgressBar may delay show and hide so that brief loads do not flash
            // the bar.
            loadingBar.show();
        } else {
            loadingBar.hide();
        }
    }

    public static float getSeparatorSize(Context ctx) {
        // Screen width minus two middle buttons, split into three gaps: with an x of 1080 px and a
        // 300 px button, (1080 - 600) / 3 = 160.
        return (Util.getDeviceBounds(ctx).x -
                ctx.getResources().getDimension(R.dimen.menu_button_middle_width) * BUTTONS_MIDDLE_AMOUNT) /
                SEPARATORS_HORIZONTAL_AMOUNT;
    }

    public static void initSeparators(View view, boolean init) {
        if (init) {
            Context ctx = view.getContext();
            // view must be a ViewGroup, and every tagged view must already have layout params,
            // since they are changed in place.
            List<View> separators = Util
                    .getViewsByTag((ViewGroup) view, ctx.getString(R.string.tag_separator_horizontal));
            List<View> separatorsVert = Util
                    .getViewsByTag((ViewGroup) view, ctx.getString(R.string.tag_separator_vertical));

            float size = getSeparatorSize(ctx);
            for (View separator : separators) {
                ViewGroup.LayoutParams layoutParams = separator.getLayoutParams();
                layoutParams.width = (int) size;
                separator.setLayoutParams(layoutParams);
            }
            for (View separator : separatorsVert) {
                ViewGroup.LayoutParams layoutParams = separator.getLayoutParams();
                // The size is truncated before halving with integer division: 160.7 gives
                // separators 160 wide and 80 high.
                layoutParams.height = ((int) size) / 2;
                separator.setLayoutParams(layoutParams);
            }
        }
    }


}
