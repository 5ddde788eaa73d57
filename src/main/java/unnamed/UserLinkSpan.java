/*
 * A clickable text span that starts its ActionItem through the page view's activity. It is drawn
 * without an underline, in a fixed opaque color.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.pelnolin.client3207809.view.WeiboDetailPageView;

public final class UserLinkSpan extends ClickableSpan {

	private ActionItem action;
	private WeiboDetailPageView pageView;
	
	public UserLinkSpan(WeiboDetailPageView view, ActionItem action)
	{
		super();
		pageView = view;
		this.action = action;
		
	}
	@Override
	public void onClick(View v) {
		ActionLauncher.startAction(WeiboDetailPageView.getActivity(pageView), action, null);
	}
	
	@Override
	public void updateDrawState(TextPaint ds)
	{
		// The super call first applies the default link color and underline, and both are
		// overridden below.
		super.updateDrawState(ds);
		ds.setUnderlineText(false); //下划线
		ds.setARGB(255, 61, 174, 254);
	}

}
