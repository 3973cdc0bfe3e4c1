// Stand-in for the FabButton library (mbanje.kurt:fabbutton, not served): a round button that shows
// its icon and, while progress is shown, a ring that fills with the progress in percent.
package mbanje.kurt.fabbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

public class FabButton extends ImageView {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean progressShown;
    private int progress;

    public FabButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(Color.rgb(255, 152, 0));
        ringPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    /** The icon now; the app passes 0 as the end icon, which keeps it once progress ends. */
    public void setIcon(int resource, int endIconResource) {
        setImageResource(resource);
    }

    public void showProgress(boolean show) {
        progressShown = show;
        progress = 0;
        invalidate();
    }

    public boolean isProgressShown() { return progressShown; }

    public void setProgress(int percent) {
        progress = percent;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!progressShown) return;
        float inset = ringPaint.getStrokeWidth() / 2;
        canvas.drawArc(inset, inset, getWidth() - inset, getHeight() - inset, -90, 360f * progress / 100, false, ringPaint);
    }
}
