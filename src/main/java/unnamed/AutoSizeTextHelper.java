/*
 * Shrinks a TextView's text size so its text fits the view's width within a line limit, then tells
 * listeners when the size changed. autoSize reads the view's width, text and paint, and only when
 * the text at the starting size overflows does it call binarySearchTextSize, which halves a pixel
 * range until the widest line fits. The result is floored at minTextSize and applied in pixels.
 * The helper resizes its own TextPaint during the search, so the view's paint is left as it was.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.TransformationMethod;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.TextView;

import java.util.ArrayList;

public final class AutoSizeTextHelper {
    private TextPaint paint;
    /**
     * Floor in pixels for any result; 0 unless set, so by default only the search's own lower
     * bound of 0 applies.
     */
    public float minTextSize;
    public float maxTextSize;
    /**
     * The search stops once its range is narrower than this; the constructor sets it to 0.5 px.
     */
    public float precision;
    public boolean enabled;
    private int maxLines;

    private ArrayList<OnTextSizeChangeListener> listeners;

    /**
     * True only while autoSize runs, including while it calls setTextSize on the view.
     */
    public boolean inLayout;
    public TextWatcher textWatcher;
    /**
     * Size captured at construction; every autoSize starts from it, so text can grow back after an
     * earlier shrink.
     */
    private float currentTextSize;
    public TextView textView;

    // Binary search between minTextSize and maxTextSize for a size whose widest line fits targetWidth in maxLines lines
    private static float binarySearchTextSize(CharSequence text,
            TextPaint paint,
            float targetWidth,
            int maxLines,
            float minTextSize,
            float maxTextSize,
            float precision,
            DisplayMetrics metrics) {
        // Sizes are in pixels. The search stops when the range is
        // narrower than precision, returning the lower bound, or when the widest line exactly
        // equals targetWidth. From 0 to 40 with precision 0.5, that takes about seven halvings.
        while(true) {
            float textSize = (minTextSize + maxTextSize) / 2.0F;
            StaticLayout layout = null;
            // With COMPLEX_UNIT_PX, applyDimension returns the value unchanged, so the paint gets
            // the pixel size directly.
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, textSize, metrics));
            int lineCount;
            // One line needs no layout: lineCount is fixed at 1 and the width is measured directly
            // below, so layout stays null on this path.
            if(maxLines == 1) {
                lineCount = 1;
            } else {
                layout = new StaticLayout(text, paint, (int)targetWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
                lineCount = layout.getLineCount();
            }

            // Too many lines means the size is too big; e.g. range 0..40 gives 20, and wrapping to
            // 3 lines with maxLines 2 narrows the range to 0..20.
            if(lineCount > maxLines) {
                if(maxTextSize - minTextSize < precision) {
                    return minTextSize;
                }
                maxTextSize = textSize;
            } else if(lineCount < maxLines) {
                // Fewer lines than allowed means there is room, so the lower bound rises to the
                // midpoint.
                minTextSize = textSize;
            } else {
                // With exactly maxLines lines, the widest line decides which way the range moves.
                float maxLineWidth = 0.0F;
                if(maxLines == 1) {
                    maxLineWidth = paint.measureText(text, 0, text.length());
                } else {
                    for(int line = 0; line < lineCount; ++line) {
                        if(layout.getLineWidth(line) > maxLineWidth) {
                            maxLineWidth = layout.getLineWidth(line);
                        }
                    }
                }

                if(maxTextSize - minTextSize < precision) {
                    return minTextSize;
                }

                // A line wider than the target lowers the upper bound; a narrower widest line
                // raises the lower bound.
                if(maxLineWidth > targetWidth) {
                    maxTextSize = textSize;
                } else if(maxLineWidth < targetWidth) {
                    minTextSize = textSize;
                } else {
                    return textSize;
                }
            }
        }
    }

    /**
     * Sizes textView's text from its current size (the largest) down to fit its maxLines.
     */
    public AutoSizeTextHelper(TextView textView) {
        this.textView = textView;
        this.paint = new TextPaint();
        this.currentTextSize = textView.getTextSize();
        this.maxTextSize = this.currentTextSize;
        this.maxLines = textView.getMaxLines();
        this.precision = 0.5F;
    }

    public interface OnTextSizeChangeListener {
        void onTextSizeChange(float newSize, float oldSize);
    }

    public final AutoSizeTextHelper setMaxLines(int maxLines) {
        // Re-fits at once with the new limit; setting the same value does nothing, and this is
        // returned for chaining.
        if(this.maxLines != maxLines) {
            this.maxLines = maxLines;
            this.autoSize();
        }

        return this;
    }

    public final void autoSize() {
        // Read before any change so listeners get the view's real old and new sizes.
        float oldTextSize = this.textView.getTextSize();
        this.inLayout = true;
        TextView textView = this.textView;
        TextPaint paint = this.paint;
        float textSize = this.currentTextSize;
        int maxLines = this.maxLines;
        float precision = this.precision;

        int targetWidth;
        CharSequence text;
        TransformationMethod transform;
        do {
            // The do-while(false) is a breakable block: every break skips to the reset and
            // notification. A limit of 0 or less, or Integer.MAX_VALUE, the TextView value for no
            // limit, leaves nothing to fit.
            if(maxLines <= 0 || maxLines == Integer.MAX_VALUE) {
                break;
            }

            targetWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
            // A width of zero or less, as before the view is measured, leaves the size alone.
            if(targetWidth <= 0) {
                break;
            }

            text = textView.getText();
            transform = textView.getTransformationMethod();
            if(transform != null) {
                // Measures the text as it is displayed, after any transformation such as a
                // password mask.
                text = transform.getTransformation(text, textView);
            }

            Context context = textView.getContext();
            Resources r;
            if(context == null) {
                // Without a context, the system display metrics are used.
                r = Resources.getSystem();
            } else {
                r = context.getResources();
            }

            DisplayMetrics metrics = r.getDisplayMetrics();
            // Copies the view's paint so typeface and other settings match what is drawn.
            paint.set(textView.getPaint());
            paint.setTextSize(textSize);
            // Single line: search between 0 and the starting size only when the full text is wider
            // than the target.
            if(maxLines == 1 && paint.measureText(text, 0, text.length()) > targetWidth) {
                textSize = binarySearchTextSize(text, paint, targetWidth, maxLines, 0.0F, textSize, precision, metrics);
            } else {
                paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, textSize, metrics));
                StaticLayout layout = new StaticLayout(text, paint, targetWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
                // Multiple lines: search only when wrapping at the target width needs more lines
                // than allowed; otherwise the starting size is kept.
                if(layout.getLineCount() > maxLines) {
                    textSize = binarySearchTextSize(text, paint, targetWidth, maxLines, 0.0F, textSize, precision, metrics);
                }
            }

            // The result is raised to at least the smallest size allowed (minTextSize).
            if(textSize < this.minTextSize) {
                textSize = this.minTextSize;
            }

            // Applied in pixels, the same unit used throughout the search.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        } while(false);

        this.inLayout = false;
        float newTextSize = this.textView.getTextSize();
        // Listeners hear only real changes, getting the new size first, then the old one.
        if(newTextSize != oldTextSize) {
            this.notifyTextSizeChanged(newTextSize, oldTextSize);
        }
    }

    private void notifyTextSizeChanged(float newTextSize, float oldTextSize) {
        // With no listener list, nothing is notified.
        if(this.listeners != null) {
            for (OnTextSizeChangeListener listener : this.listeners) {
                listener.onTextSizeChange(newTextSize, oldTextSize);
            }
        }

    }
}
