// Stand-in view for the B4A library ir.LearnNet.DotProgressBar: a row of dots where one dot at a time grows and
// takes the end colour, moving on every animation step. Layouts name it by class.
package ir.LearnNet.DotProgressBar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.View;

public class DotProgressView extends View {
	int dots = 3, startColor = 0xffdddddd, endColor = 0xff888888, animationTime = 250;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public DotProgressView(Context context) {
		super(context);
	}

	@Override
	protected void onDraw(Canvas c) {
		int w = getWidth(), h = getHeight();
		if (dots <= 0 || w == 0 || h == 0) return;
		float step = (float) w / dots, r = Math.min(h / 2f, step / 3f);
		int active = (int) (SystemClock.uptimeMillis() / Math.max(1, animationTime) % dots);
		for (int i = 0; i < dots; i++) {
			paint.setColor(i == active ? endColor : startColor);
			c.drawCircle(step * i + step / 2, h / 2f, i == active ? r : r * 0.7f, paint);
		}
		if (isShown()) postInvalidateDelayed(animationTime);
	}
}
