/*
 * A full-screen overlay that walks through tutorial steps. It darkens everything except a padded
 * rectangle around each step's target view and places the step's text above or below that
 * rectangle. Each step measures its target on the next global layout after addStep. Attaching to
 * the window shows the first step, and each tap on the overlay advances to the next. When the
 * steps run out, a set listener is called once and dropped; with no listener, the overlay hides
 * itself.
 */
package ru.sytetix.dialog.ui.widget.tutorialoverlay;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayDeque;

import ru.sytetix.dialog.R;
import ru.sytetix.dialog.util.Util;

public class TutorialOverlay extends FrameLayout {

    public Paint mPaint;
    /**
     * Partly transparent dark fill used for everything outside the highlight.
     */
    public static int DEFAULT_BG_COLOR = Color.parseColor("#CC333333");
    public TutorialStep mCurStep;
    public ArrayDeque<TutorialStep> mSteps = new ArrayDeque<>();
    public TextView mTextView;
    public int mHighlightBoxPadding;
    /**
     * True only from attachment until the first tap, so the first text position is applied without
     * animation.
     */
    public boolean mFirstStep;
    public TutorialListener mTutorialListener;

    public TutorialOverlay(Context context) {
        this(context, null);
    }

    public TutorialOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHighlightBoxPadding = getResources().getDimensionPixelSize(R.dimen.tutorial_step_box_highlight_padding);
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        setBgColor(DEFAULT_BG_COLOR);
        setOnClickListener(view -> {
            nextStep();
        });
        // FrameLayout skips onDraw by default, and the dimming is drawn there.
        setWillNotDraw(false);
        initTextView();
        setId(R.id.tutorial_overlay_id);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Добавляет шаг туториала с подсветкой указанной вьюхи
     */
    public TutorialOverlay addStep(String tutorialText, View view, int paddings) {
        // push adds at the head and nextStep takes from the tail, so steps appear in the order
        // they were added: adding A then B shows A first.
        mSteps.push(new TutorialStep(tutorialText, view, paddings));
        return this;
    }

    public final TutorialOverlay setBgColor(int bgColor) {
        mPaint.setColor(bgColor);
        return this;
    }

    public TutorialOverlay addStep(String tutorialText, View view) {
        return addStep(tutorialText, view, mHighlightBoxPadding);
    }

    private void initTextView() {
        mTextView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.tutorial_overlay_text_view, this, false);
        addView(mTextView);
    }

    private void nextStep() {
        mFirstStep = false;
        // When a listener is set, the overlay stays visible and the listener is cleared, so a
        // further tap hides the overlay.
        if (mSteps.isEmpty()) {
            if (mTutorialListener != null) {
                mTutorialListener.onTutorialEnd();
                mTutorialListener = null;
            } else
                setVisibility(GONE);
            return;
        }

        mCurStep = mSteps.removeLast();
        mTextView.setText(mCurStep.mText);
        mTextView.invalidate();
        placeTextView();
        invalidate();
        // The layout pass lets the deferred placement in placeTextView read fresh measurements.
        requestLayout();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        nextStep();
        // Set after nextStep, which resets the flag, but before its deferred placement runs, so
        // that placement sees true.
        mFirstStep = true;
    }

    private void placeTextView() {
        Util.onGlobalLayout(this, () -> {
            int textViewHeight = mTextView.getMeasuredHeight();
            float marginTop;

            // With a text height of 100 and padding 10: top 300 gives margin 190, just above the
            // box; top 105 gives (105 - 100) / 2 = 2; top 80 places the text below, at bottom +
            // 10.
            if (mCurStep.mTop > textViewHeight) {
                if (mCurStep.mTop - mHighlightBoxPadding > textViewHeight)
                    marginTop = mCurStep.mTop - textViewHeight - mHighlightBoxPadding;
                else
                    marginTop = (mCurStep.mTop - textViewHeight) / 2;
            } else
                marginTop = mCurStep.mBottom + mHighlightBoxPadding;

            int marginTopInt = (int) marginTop;

            if (mFirstStep)
                setCurrentMarginY(marginTopInt);
            else {
                // Animates from the current top margin to the new one over 300 ms, rebuilding the
                // layout params on each frame.
                ValueAnimator marginAnimator = ValueAnimator.ofInt(((LayoutParams) mTextView.getLayoutParams()).topMargin, marginTopInt);
                marginAnimator.setDuration(300);
                marginAnimator.addUpdateListener(animation -> {
                    setCurrentMarginY((Integer) animation.getAnimatedValue());
                });

                marginAnimator.start();
            }
        });
    }

    private void setCurrentMarginY(Integer marginTop) {
        // Fresh params each time: full width, wrapped height, and only the top margin set.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, marginTop, 0, 0);
        mTextView.setLayoutParams(layoutParams);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // The four rectangles cover the areas above, below, left and right of the step box,
        // leaving the box itself undimmed.
        canvas.drawRect(0, 0, width, mCurStep.mTop, mPaint);
        canvas.drawRect(0, mCurStep.mBottom, width, height, mPaint);
        canvas.drawRect(0, mCurStep.mTop, mCurStep.mLeft, mCurStep.mBottom, mPaint);
        canvas.drawRect(mCurStep.mRight, mCurStep.mTop, width, mCurStep.mBottom, mPaint);
    }

    public TutorialOverlay setTutorialListener(TutorialListener tutorialListener) {
        this.mTutorialListener = tutorialListener;
        return this;
    }

    public interface TutorialListener {
        void onTutorialEnd();
    }

    /**
     * Inner class, so getViewTreeObserver here is the overlay's observer, not the target view's.
     */
    public class TutorialStep {
        public final String mText;
        public final View mView;
        public float mLeft;
        public float mTop;
        public float mRight;
        public float mBottom;
        public float mPadding;

        public TutorialStep(String text, View view, int padding) {
            mText = text;
            mView = view;
            mPadding = padding;
            onMeasure();
        }

        public final void onMeasure() {
            // The listener removes itself on the first global layout. Until then, all four bounds
            // stay 0.
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    View contentView = mView.getRootView().findViewById(android.R.id.content);
                    int[] viewPos = new int[2];
                    mView.getLocationInWindow(viewPos);
                    int[] contentViewPos = new int[2];
                    contentView.getLocationInWindow(contentViewPos);
                    // Bounds are relative to the content view. Example: view at (50, 200), content
                    // at (0, 80), padding 10, size 100x40 gives left 40, top 110, right 160,
                    // bottom 170.
                    mLeft = viewPos[0] - contentViewPos[0] - mPadding;
                    mTop = viewPos[1] - contentViewPos[1] - mPadding;
                    mRight = mLeft + mView.getMeasuredWidth() + mPadding * 2;
                    mBottom = mTop + mView.getMeasuredHeight() + mPadding * 2;
                }
            });
        }

        /**
         * Truncates the float bounds to ints.
         */
        public Rect getRect() {
            return new Rect((int) mLeft, (int) mTop, (int) mRight, (int) mBottom);
        }
    }
}
