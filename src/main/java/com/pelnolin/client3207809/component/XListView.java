package com.pelnolin.client3207809.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnolin.client32078094878.R;

import unnamed.XListFooterView;
import unnamed.XListRefreshCallback;
import unnamed.XListRefreshClickListener;

/**
 * 下拉刷新、上拉(或点底部)加载更多的列表. The caller ends each with stopRefresh/stopLoadMore and
 * sets noMoreData when the last page is in. Inside a ScrollView it shows all its rows.
 */
public class XListView extends ListView {
	private static final int FOOTER_HIDDEN = 0;
	private static final int FOOTER_READY = 1;
	private static final int FOOTER_LOADING = 2;
	private static final int FOOTER_NORMAL = 3;

	public boolean noMoreData;
	private XListRefreshCallback listener;
	private final View headerContent;
	private final TextView headerHint;
	private final TextView headerTime;
	private final XListFooterView footer;
	private final int pullDistance;
	private boolean pullRefresh = true;
	private boolean pullLoad;
	private boolean refreshing;
	private boolean loadingMore;
	private boolean footerAdded;
	private int footerState = -1;
	private float lastY = -1;

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		pullDistance = (int) (50 * getResources().getDisplayMetrics().density);
		LinearLayout header = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.xlistview_header, null);
		headerContent = header.findViewById(R.id.xlistview_header_content);
		headerHint = (TextView) header.findViewById(R.id.xlistview_header_hint_textview);
		headerTime = (TextView) header.findViewById(R.id.xlistview_header_time);
		addHeaderView(header, null, false);
		footer = new XListFooterView(this, context);
		footer.setOnClickListener(new XListRefreshClickListener(this));
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		if (!footerAdded) {
			addFooterView(footer, null, false);
			footerAdded = true;
		}
		super.setAdapter(adapter);
	}

	public void setXListViewListener(XListRefreshCallback listener) {
		this.listener = listener;
	}

	public void setPullRefreshEnable(boolean enable) {
		pullRefresh = enable;
		if (!enable) {
			setHeaderHeight(0);
		}
	}

	public void setPullLoadEnable(boolean enable) {
		pullLoad = enable;
		updateFooter();
	}

	public void setRefreshTime(String time) {
		headerTime.setText(time);
	}

	/** Starts loading the next page, unless one is loading or there is none. */
	public void startLoading() {
		if (loadingMore || noMoreData || !pullLoad) {
			return;
		}
		loadingMore = true;
		updateFooter();
		if (listener != null) {
			listener.onLoadMore();
		}
	}

	public void stopLoadMore() {
		loadingMore = false;
		updateFooter();
	}

	public void stopRefresh() {
		if (refreshing) {
			refreshing = false;
			setHeaderHeight(0);
			headerHint.setText(R.string.xlistview_header_hint_normal);
		}
	}

	@Override
	protected void layoutChildren() {
		updateFooter();
		super.layoutChildren();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			float dy = lastY < 0 ? 0 : ev.getRawY() - lastY;
			lastY = ev.getRawY();
			int height = headerContent.getLayoutParams().height;
			if (pullRefresh && !refreshing && getFirstVisiblePosition() == 0 && (height > 0 || dy > 0)) {
				setHeaderHeight(height + (int) (dy / 1.8f));
				headerHint.setText(height > pullDistance ? R.string.xlistview_header_hint_ready
						: R.string.xlistview_header_hint_normal);
			} else if (pullLoad && !noMoreData && !loadingMore && getLastVisiblePosition() == getCount() - 1
					&& (footer.getBottomMargin() > 0 || dy < 0)) {
				int margin = footer.getBottomMargin() - (int) (dy / 1.8f);
				footer.setBottomMargin(Math.max(0, margin));
				footer.setState(margin > pullDistance ? FOOTER_READY : FOOTER_NORMAL);
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			lastY = -1;
			if (pullRefresh && !refreshing && headerContent.getLayoutParams().height > pullDistance) {
				refreshing = true;
				setHeaderHeight(pullDistance);
				headerHint.setText(R.string.xlistview_header_hint_loading);
				if (listener != null) {
					listener.onRefresh();
				}
			} else if (!refreshing) {
				setHeaderHeight(0);
			}
			if (footer.getBottomMargin() > pullDistance) {
				footer.setBottomMargin(0);
				startLoading();
			} else {
				footer.setBottomMargin(0);
				footerState = -1;
				updateFooter();
			}
			break;
		}
		return super.onTouchEvent(ev);
	}

	private void setHeaderHeight(int height) {
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) headerContent.getLayoutParams();
		if (params.height != Math.max(0, height)) {
			params.height = Math.max(0, height);
			headerContent.setLayoutParams(params);
		}
	}

	/** Shows the footer's state; changes only what differs, as it also runs during layout. */
	private void updateFooter() {
		int state = !pullLoad || noMoreData ? FOOTER_HIDDEN : loadingMore ? FOOTER_LOADING : FOOTER_NORMAL;
		if (state == footerState) {
			return;
		}
		footerState = state;
		footer.setState(state);
		if (state == FOOTER_HIDDEN) {
			footer.hideContent();
		} else {
			footer.showContent();
		}
	}
}
