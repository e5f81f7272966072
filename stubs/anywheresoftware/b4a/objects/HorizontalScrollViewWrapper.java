// Stand-in for the B4A runtime: HorizontalScrollViewWrapper, a HorizontalScrollView (no layout has one; code's
// _disablehorizontalscroll takes one).
package anywheresoftware.b4a.objects;

import android.widget.HorizontalScrollView;

public class HorizontalScrollViewWrapper extends ViewWrapper<HorizontalScrollView> {
}
