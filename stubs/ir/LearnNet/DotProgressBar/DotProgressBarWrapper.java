// Stand-in for the B4A library ir.LearnNet.DotProgressBar.DotProgressBarWrapper: wrapper of a DotProgressView.
package ir.LearnNet.DotProgressBar;

import anywheresoftware.b4a.objects.ViewWrapper;

public class DotProgressBarWrapper extends ViewWrapper<DotProgressView> {
	public void setDotAmount(int n) { getObject().dots = n; getObject().invalidate(); }
	public void setStartColor(int c) { getObject().startColor = c; getObject().invalidate(); }
	public void setEndColor(int c) { getObject().endColor = c; getObject().invalidate(); }
	public void setAnimationTime(int ms) { getObject().animationTime = ms; }
}
