/*
 * Android LineHeightSpan that sets each line's height to ceil(fontSize) pixels and splits the
 * difference from the font's own height between ascent and descent by topRatio. The metrics are
 * worked out on the first call that gets past the early returns, then kept in the fields and
 * written into the FontMetricsInt on every call. alignTop keeps the font's own top on the first
 * line, and alignBottom keeps its own bottom on the line ending at lastLine.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class LineHeightAlignSpan implements LineHeightSpan {
    public final float fontSize;
    public final int lastLine;
    public final boolean alignTop;
    public final boolean alignBottom;
    public final float topRatio;
    public int firstAscent;
    public int ascent;
    public int descent;
    public int lastDescent;
    public int firstAscentDiff;
    public int lastDescentDiff;
    /**
     * A topRatio of -1 makes chooseHeight use the font's ascent as a share of its line height as
     * the ratio.
     */
    private static final int FONT_METRICS_AUTO = -1;

    public LineHeightAlignSpan(float fontSize, int lastLine, boolean alignTop, boolean alignBottom, float topRatio) {
        this.fontSize = fontSize;
        this.lastLine = lastLine;
        this.alignTop = alignTop;
        this.alignBottom = alignBottom;
        this.topRatio = topRatio;
        // MIN_VALUE means the metrics are not computed yet; chooseHeight tests firstAscent for it.
        firstAscent = Integer.MIN_VALUE;
        ascent = Integer.MIN_VALUE;
        descent = Integer.MIN_VALUE;
        lastDescent = Integer.MIN_VALUE;
        if (!(0.0f <= topRatio && topRatio <= 1.0f) && !(topRatio == FONT_METRICS_AUTO)) {
            throw new IllegalArgumentException("topRatio should be in [0..1] range or -1");
        }
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanstartv, int v, Paint.FontMetricsInt fm) {
        int lineHeight = fm.descent - fm.ascent;
        // Zero or negative font height leaves the metrics as they are.
        if (lineHeight <= 0) return;

        int isFirstLine = start == 0 ? 1 : 0;
        int isLastLine = end == this.lastLine ? 1 : 0;

        // A lone line that is both first and last, with both ends aligned, keeps the font metrics.
        if (isFirstLine != 0 && isLastLine != 0 && this.alignTop && this.alignBottom) return;

        if (this.firstAscent == Integer.MIN_VALUE) {
            int desiredHeight = (int) Math.ceil((double) this.fontSize);
            int diff = desiredHeight - lineHeight;

            float ratio = this.topRatio;
            if (ratio == FONT_METRICS_AUTO) {
                ratio = Math.abs((float) fm.ascent) / (float) (fm.descent - fm.ascent);
            }

            // Extra space is split by the ratio. For example, fontSize 20 with ascent -12 and
            // descent 4 gives auto ratio 0.75 and diff 4. adjSpace becomes 1, descent 5 and
            // ascent -15.
            int adjSpace = (int) (diff <= 0 ? Math.ceil(ratio * diff) : Math.ceil((1.0f - ratio) * diff));
            int adjustedDescent = fm.descent + adjSpace;
            this.descent = adjustedDescent;
            this.ascent = adjustedDescent - desiredHeight;
            this.firstAscent = this.alignTop ? fm.ascent : this.ascent;
            int lastLineDescent = this.alignBottom ? fm.descent : adjustedDescent;
            this.lastDescent = lastLineDescent;

            // Pixels added above the first line and below the last; each is 0 when its end is
            // aligned.
            this.firstAscentDiff = fm.ascent - this.firstAscent;
            this.lastDescentDiff = lastLineDescent - fm.descent;
        }

        fm.ascent = isFirstLine == 0 ? this.ascent : this.firstAscent;
        fm.descent = isLastLine != 0 ? this.lastDescent : this.descent;
    }
}
