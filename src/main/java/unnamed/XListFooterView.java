/*
 * Footer for a pull-to-load list, built from the xlistview_footer layout. It shows a hint, a
 * progress bar or nothing depending on the state set. Its content can be pushed up by a bottom
 * margin or collapsed to zero height.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnolin.client3207809.component.XListView;
import com.pelnolin.client32078094878.R;

public final class XListFooterView extends LinearLayout {

	private View contentView;
	private View progressBar;
	private TextView hintView;
	private Context context;


	public XListFooterView(XListView xListView, Context context) {
		super(context);

		this.context = context;
		LinearLayout moreView = (LinearLayout) LayoutInflater.from(this.context).inflate(R.layout.xlistview_footer, null);
		addView(moreView);
		moreView.setLayoutParams(new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		contentView = moreView.findViewById(R.id.xlistview_footer_content);
		progressBar = moreView.findViewById(R.id.xlistview_footer_progressbar);
		hintView = (TextView) moreView.findViewById(R.id.xlistview_footer_hint_textview);
	}

	//设置状态
	public final void setState(int state) {
		// Both views are hidden first, so each state only has to switch on what it shows.
		hintView.setVisibility(View.INVISIBLE);
		progressBar.setVisibility(View.INVISIBLE);
		if (state == 1) {
			hintView.setVisibility(View.VISIBLE);
			hintView.setText(R.string.xlistview_footer_hint_ready);
		} else if (state == 2) {
			// State 2 shows progress only and keeps the hint hidden.
			progressBar.setVisibility(View.VISIBLE);
			hintView.setVisibility(View.INVISIBLE);
		} else if (state == 0) {  // 隐藏提示与进度条
			// GONE, unlike INVISIBLE, also frees the space the two views took.
			hintView.setVisibility(View.GONE);
			progressBar.setVisibility(View.GONE);
		} else {
			// Any state other than 0, 1 or 2 shows the normal hint.
			hintView.setVisibility(View.VISIBLE);
			hintView.setText(R.string.xlistview_footer_hint_normal);
		}
	}

	public final void setBottomMargin(int height) {
		// Negative heights are ignored and leave the margin as it was.
		if (height < 0) return ;
		LayoutParams lp = (LayoutParams)contentView
				.getLayoutParams();
		lp.bottomMargin = height;
		contentView.setLayoutParams(lp);
	}

	public final int getBottomMargin() {
		LayoutParams lp = (LayoutParams)contentView.getLayoutParams();
		return lp.bottomMargin;
	}

	public final void hideContent() {
		LayoutParams lp = (LayoutParams)contentView.getLayoutParams();
		// Zero height hides the content while the footer itself stays in the list. showContent
		// restores wrap-content height.
		lp.height = 0;
		contentView.setLayoutParams(lp);
	}

	public final void showContent() {
		LayoutParams lp = (LayoutParams)contentView.getLayoutParams();
		lp.height = LayoutParams.WRAP_CONTENT;
		contentView.setLayoutParams(lp);
	}

}
