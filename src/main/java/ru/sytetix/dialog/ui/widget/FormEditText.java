/*
 * An EditText that shows a validation error as a filled badge in its top-right corner, with a
 * rounded bottom-left corner, and switches its hint color and background while the error is shown.
 * setError posts the work so the measured width is known, then builds the badge path and caches
 * the text. Focusing the field hides the badge but keeps the cache, and losing focus restores the
 * badge from the cache. A text watcher clears both the error and the cache when an edit changes
 * the text length.
 */
package ru.sytetix.dialog.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import ru.sytetix.dialog.R;

public class FormEditText extends EditText {

    public int mErrorBgColor;
    public int mErrorTextColor;
    public int mErrorHintColor;
    public int mHintTextColor;

    public int mErrorTextSize;
    public int mErrorTextPadding;
    public int mErrorTextCornerRadius;
    public float mErrorTextLeft;

    public Paint mErrorPaint;

    public String mErrorText;
    public String mErrorTextCache;
    public Path mErrorRectPath;
    public int mWidth;

    public FormEditText(Context context) {
        this(context, null);
    }

    public FormEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();

        // needTextWatch runs during construction, so an override in a subclass runs before that
        // subclass's own fields are set.
        if (needTextWatch()) {
            addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Typing one character (before 0, count 1) clears the error and its cache.
                    // Replacing one character with another (before 1, count 1) keeps the error and
                    // rebuilds the badge path.
                    if (before != count) {
                        clearError(true);
                    } else {
                        if (mErrorText != null) {
                            createErrorTextPath();
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }

    /**
     * Требуется ли редактирующий имплементации для сброса ошибок валидации полей форм.
     */
    public boolean needTextWatch() {
        return true;
    }

    private void init() {
        mErrorBgColor = getResources().getColor(R.color.form_text_error_bg_color);
        mErrorTextColor = getResources().getColor(R.color.form_text_error_text_color);
        mErrorHintColor = getResources().getColor(R.color.form_text_error_color);
        mHintTextColor = getResources().getColor(R.color.form_text_color);
        mErrorTextSize = getResources().getDimensionPixelSize(R.dimen.form_error_text_size);
        mErrorTextPadding = getResources().getDimensionPixelSize(R.dimen.form_error_text_padding);
        mErrorTextCornerRadius = getResources().getDimensionPixelSize(R.dimen.form_error_text_corner_radius);

        mErrorPaint = new Paint();
        mErrorPaint.setAntiAlias(true);
        mErrorPaint.setStyle(Paint.Style.FILL);

        setBackgroundResource(R.drawable.form_text_field);
    }

    @Override
    public void draw(Canvas canvas) {
        // The badge is drawn after super, so it sits on top of the background and text.
        super.draw(canvas);

        if (mErrorText != null) {
            mErrorPaint.setColor(mErrorBgColor);
            canvas.drawPath(mErrorRectPath, mErrorPaint);
            mErrorPaint.setColor(mErrorTextColor);
            // The baseline is at size plus padding. With size 12 and padding 4, the text sits at y
            // 16 inside a badge 20 px tall.
            canvas.drawText(mErrorText, mErrorTextLeft, mErrorTextSize + mErrorTextPadding, mErrorPaint);
        }
    }

    /**
     * Needs mWidth and the paint's text size, which setError sets first. Example: text 60 px wide,
     * padding 4, size 12, width 300 gives a badge spanning x 232 to 300 and y 0 to 20, with the
     * text starting at x 236.
     */
    private void createErrorTextPath() {
        float textWidth = mErrorPaint.measureText(mErrorText);
        float rectWidth = textWidth + mErrorTextPadding * 2;
        float rectLeft = mWidth - rectWidth;
        float rectRight = mWidth;
        float rectBottom = mErrorTextSize + mErrorTextPadding * 2;

        mErrorTextLeft = rectLeft + mErrorTextPadding;

        // The arc from 90 to 180 degrees in this radius-sized square rounds the bottom-left
        // corner, and close() draws the left edge back up to the top.
        RectF cornerRect = new RectF(rectLeft, rectBottom - mErrorTextCornerRadius, rectLeft + mErrorTextCornerRadius, rectBottom);

        mErrorRectPath = new Path();
        mErrorRectPath.moveTo(rectLeft, 0);
        mErrorRectPath.lineTo(rectRight, 0);
        mErrorRectPath.lineTo(rectRight, rectBottom);
        mErrorRectPath.lineTo(rectLeft + mErrorTextCornerRadius, rectBottom);
        mErrorRectPath.arcTo(cornerRect, 90, 90);
        mErrorRectPath.close();
    }

    public void clearError(boolean clearCache) {
        // Focusing passes false, which keeps the cache so losing focus can show the same error
        // again.
        if (clearCache) {
            mErrorTextCache = null;
        }
        mErrorText = null;
        setHintTextColor(mHintTextColor);
        setBackgroundResource(R.drawable.form_text_field);
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused) {
            if (mErrorText != null)
                clearError(false);
        } else {
            // Losing focus re-posts the cached error, so its width and path are recomputed.
            if (mErrorTextCache != null)
                setError(mErrorTextCache);
        }

        invalidate();
    }

    /**
     * errorText is a string resource id.
     */
    public void setError(int errorText) {
        setError(getContext().getString(errorText));
    }

    /**
     * The hint color changes at once. The text, cache, path and error background change only when
     * the posted runnable runs, so until then getErrorText still returns the previous value.
     */
    public void setError(String errorText) {
        setHintTextColor(mErrorHintColor);
        post(() -> {
            // The width is read when the runnable runs, not at call time.
            mWidth = getMeasuredWidth();
            mErrorPaint.setTextSize(mErrorTextSize);
            mErrorText = errorText;
            mErrorTextCache = errorText;
            createErrorTextPath();
            setBackgroundResource(R.drawable.form_text_field_error);
            invalidate();
        });
    }

    public String getEntry() {
        return getText().toString();
    }

    /**
     * Null whenever no badge is shown.
     */
    public String getErrorText() {
        return mErrorText;
    }
}
