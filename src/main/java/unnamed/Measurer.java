package unnamed;

import android.text.TextPaint;

/**
 * Measures a text as a page lays it out: {width, height} of its lines at the style's font size
 * (CSS-like "font-size:14px;…", 14 when absent).
 */
public final class Measurer {

    public static float[] measure(String content, String style) {
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setTextSize(fontSize(style));
        float width = 0;
        String[] lines = (content == null ? "" : content).split("\n", -1);
        for (String line : lines) {
            width = Math.max(width, paint.measureText(line));
        }
        return new float[] { width, lines.length * paint.getFontSpacing() };
    }

    private static float fontSize(String style) {
        if (style != null) {
            for (String declaration : style.split(";")) {
                String[] pair = declaration.split(":", 2);
                if (pair.length == 2 && pair[0].trim().equals("font-size")) {
                    try {
                        return Float.parseFloat(pair[1].trim().replace("px", ""));
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
        }
        return 14;
    }
}
