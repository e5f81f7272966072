// Stand-in for the B4A library ir.cardview.Hitex_CardView: wrapper of a com.card.CustomCardView (an androidx CardView)
// with its content panel. Raises <event>_click with the card as Sender.
package ir.cardview;

import android.content.Context;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import com.card.CustomCardView;

public class Hitex_CardView extends ViewWrapper<CustomCardView> {
	@Override
	protected CustomCardView createView(Context context) {
		return new CustomCardView(context);
	}

	/** The panel inside the card, to add views to or load a layout into. */
	public PanelWrapper getPanel() {
		return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), getObject().panel);
	}

	public void setRadius(float r) { getObject().setRadius(r); }
	@Override
	public void setElevation(float e) { getObject().setCardElevation(e); }
	public void setMaxElevation(float e) { getObject().setMaxCardElevation(e); }
}
