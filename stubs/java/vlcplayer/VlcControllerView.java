// Stand-in for the vlcplayer module's VlcControllerView: a plain bar showing the play state and
// the position in the current item; show() and hide() toggle it.
package vlcplayer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

public class VlcControllerView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean playing;
    private long position;
    private long length;

    public VlcControllerView(Context context) {
        this(context, null);
    }

    public VlcControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    void setPlaying(boolean playing) {
        this.playing = playing;
        invalidate();
    }

    void setProgress(long position, long length) {
        this.position = position;
        this.length = length;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight(), w = getWidth(), textWidth = paint.measureText("00:00 / 00:00  ");
        canvas.drawColor(0x99000000);
        paint.setColor(Color.WHITE);
        canvas.drawText(String.format(Locale.US, "%s / %s", time(position), time(length)), 8, h / 2 + 5, paint);
        float left = textWidth + 8, right = w - 8;
        paint.setColor(Color.GRAY);
        canvas.drawRect(left, h / 2 - 2, right, h / 2 + 2, paint);
        paint.setColor(playing ? Color.rgb(0, 158, 221) : Color.LTGRAY);
        canvas.drawRect(left, h / 2 - 2, left + (length > 0 ? (right - left) * position / length : 0), h / 2 + 2, paint);
    }

    private static String time(long millis) {
        return String.format(Locale.US, "%02d:%02d", millis / 60000, millis / 1000 % 60);
    }
}
