package com.pelnolin.client3207809.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.ActionItemListResult;
import unnamed.ApiResult;
import unnamed.CommentAdapter;
import unnamed.ContentData;
import unnamed.DescriptionPart;
import unnamed.HtmlFinishListener;
import unnamed.HtmlLoadRunnable;
import unnamed.HtmlRetryListener;
import unnamed.ItemClickListener8;
import unnamed.ListLoadRunnable;
import unnamed.LoadingDialog;
import unnamed.UserLinkSpan;
import unnamed.WeiboDetailBinder;
import unnamed.WeiboDetailData;

/**
 * The post detail (type 2, UIControl 3): author, text with links, picture, the quoted post, and
 * its forwards and comments in two tabs that load more rows on "see more".
 */
public class WeiboDetailPageView extends LinearLayout {
	private BaseActivity activity;
	private ActionItem actionItem;
	private ContentData contentResult;
	private ActionItemListResult listResult;
	private ListView listView;
	private CommentAdapter commentAdapter;
	private CommentAdapter forwardAdapter;
	private ActionItem moreAction;
	private ActionItem forwardMoreLink;
	private HtmlLoadRunnable htmlLoader;
	private ListLoadRunnable loadRunnable;
	private LoadingDialog progressDialog;
	private Handler handler = new Handler();
	private int firstListParam = 2;
	private int secondListParam = 2;
	private byte tabState = 1;
	private byte state;
	private boolean loading;
	private View profileView;
	private ImageView avatarView;
	private TextView nameView;
	private ImageView shareButton;
	private View detailView;
	private TextView titleView;
	private TextView summaryView;
	private LinearLayout descriptionContainer;
	private ImageView thumbView;
	private View thumbEmptyView;
	private TextView quoteNameView;
	private LinearLayout quoteDescContainer;
	private ImageView quoteThumbView;
	private TextView forwardCountView;
	private TextView commentCountView;
	private TextView forwardTextView;
	private TextView commentTextView;
	public WeiboDetailPageView(Context context) {
		super(context);
	}

	public final void bind(BaseActivity activity, ActionItem actionItem, ContentData data) {
		this.activity = activity;
		this.actionItem = actionItem;
		this.contentResult = data;
		ScrollView scroll = new ScrollView(activity);
		addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		LinearLayout content = new LinearLayout(activity);
		content.setOrientation(VERTICAL);
		scroll.addView(content);
		View header = LayoutInflater.from(activity).inflate(R.layout.weibo_detail_header, content);
		this.listView = new ListView(activity);
		content.addView(this.listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		this.profileView = header.findViewById(R.id.wb_profile);
		this.avatarView = (ImageView) header.findViewById(R.id.wb_avatar);
		this.nameView = (TextView) header.findViewById(R.id.wb_name);
		this.shareButton = (ImageView) header.findViewById(R.id.wb_share);
		this.detailView = header.findViewById(R.id.wb_detail);
		this.titleView = (TextView) header.findViewById(R.id.wb_title);
		this.summaryView = (TextView) header.findViewById(R.id.wb_summary);
		this.descriptionContainer = (LinearLayout) header.findViewById(R.id.wb_description);
		this.thumbView = (ImageView) header.findViewById(R.id.wb_thumb);
		this.thumbEmptyView = header.findViewById(R.id.wb_thumb_empty);
		this.quoteNameView = (TextView) header.findViewById(R.id.wb_quote_name);
		this.quoteDescContainer = (LinearLayout) header.findViewById(R.id.wb_quote_description);
		this.quoteThumbView = (ImageView) header.findViewById(R.id.wb_quote_thumb);
		this.forwardCountView = (TextView) header.findViewById(R.id.wb_forward_count);
		this.commentCountView = (TextView) header.findViewById(R.id.wb_comment_count);
		this.forwardTextView = (TextView) header.findViewById(R.id.wb_forward_tab);
		this.commentTextView = (TextView) header.findViewById(R.id.wb_comment_tab);
		this.progressDialog = LoadingDialog.show(activity);
		this.htmlLoader = new HtmlLoadRunnable(this);
		this.loadRunnable = new ListLoadRunnable(this);
		activity.setResumeListener(new HtmlFinishListener(this));
		activity.setActivityResultListener(new HtmlRetryListener(this));
		renderContent(this, activity, data.weiboDetail);
	}

	/** Binds the post (from any thread). */
	public static void renderContent(WeiboDetailPageView view, BaseActivity activity, WeiboDetailData data) {
		view.handler.post(new WeiboDetailBinder(view, data, activity));
	}

	/** Loads the post again. */
	public static void loadContent(WeiboDetailPageView view, BaseActivity activity) {
		view.progressDialog.show();
		new Thread(view.htmlLoader).start();
	}

	/** The list the "see more" row continues: 1 comments, 2 forwards (the open tab). */
	public static int getListType(WeiboDetailPageView view) {
		return view.tabState;
	}

	/** The action that lists more rows of the open tab. */
	public static ActionItem getDetailId(WeiboDetailPageView view) {
		return view.tabState == 2 ? view.forwardMoreLink : view.moreAction;
	}

	public static void addForwardItems(WeiboDetailPageView view, ActionItem moreLink) {
		view.forwardMoreLink = moreLink;
	}

	public static View getRootView(WeiboDetailPageView view) {
		return view;
	}

	/** Makes the list as tall as its rows, as it scrolls with the post above it. */
	public final void setListViewHeightBasedOnChildren(ListView list) {
		ListAdapter adapter = list.getAdapter();
		if (adapter == null)
			return;
		int height = 0;
		for (int i = 0; i < adapter.getCount(); i++) {
			View row = adapter.getView(i, null, list);
			row.measure(MeasureSpec.makeMeasureSpec(this.activity.screenWidth, MeasureSpec.AT_MOST), MeasureSpec.UNSPECIFIED);
			height += row.getMeasuredHeight();
		}
		ViewGroup.LayoutParams params = list.getLayoutParams();
		params.height = height + list.getDividerHeight() * (adapter.getCount() - 1);
		list.setLayoutParams(params);
	}

	/** Shows the parts of a text (links open their action) in the container. */
	public static void fillDescription(WeiboDetailPageView view, ArrayList parts, LinearLayout container) {
		container.removeAllViews();
		TextView text = new TextView(view.activity);
		renderTextLinks(view, parts, text);
		container.addView(text);
	}

	public static void renderTextLinks(WeiboDetailPageView view, ArrayList parts, TextView textView) {
		SpannableStringBuilder text = new SpannableStringBuilder();
		for (int i = 0; i < parts.size(); i++) {
			DescriptionPart part = (DescriptionPart) parts.get(i);
			int start = text.length();
			text.append(part.text);
			if (part.action != null)
				text.setSpan(new UserLinkSpan(view, part.action), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		textView.setText(text);
		textView.setMovementMethod(LinkMovementMethod.getInstance());
	}

	/** Offers the actions of a failed load, then retry (unless the server forbids it). */
	public final void showResultDialog(BaseActivity activity, ApiResult info) {
		ArrayList<CharSequence> names = new ArrayList<CharSequence>();
		for (int i = 0; i < info.items.size(); i++)
			names.add(info.items.get(i).actionName);
		if (!info.noRetry)
			names.add(activity.getString(R.string.retry));
		if (names.size() == 0)
			return;
		CharSequence[] choices = names.toArray(new CharSequence[names.size()]);
		new AlertDialog.Builder(activity).setTitle(info.message)
				.setItems(choices, new ItemClickListener8(this, info, activity, choices)).show();
	}

	public static BaseActivity getActivity(WeiboDetailPageView view) {
		return view.activity;
	}

	public static ActionItem getActionItem(WeiboDetailPageView view) {
		return view.actionItem;
	}

	public static ContentData getContentResult(WeiboDetailPageView view) {
		return view.contentResult;
	}

	public static void setContentResult(WeiboDetailPageView view, ContentData value) {
		view.contentResult = value;
	}

	public static ActionItemListResult getListResult(WeiboDetailPageView view) {
		return view.listResult;
	}

	public static void setListResult(WeiboDetailPageView view, ActionItemListResult value) {
		view.listResult = value;
	}

	public static ListView getListView(WeiboDetailPageView view) {
		return view.listView;
	}

	public static ListView getCommentListView(WeiboDetailPageView view) {
		return view.listView;
	}

	public static CommentAdapter getCommentAdapter(WeiboDetailPageView view) {
		return view.commentAdapter;
	}

	public static CommentAdapter getFirstListAdapter(WeiboDetailPageView view) {
		return view.commentAdapter;
	}

	public static void setCommentAdapter(WeiboDetailPageView view, CommentAdapter value) {
		view.commentAdapter = value;
	}

	public static CommentAdapter getForwardAdapter(WeiboDetailPageView view) {
		return view.forwardAdapter;
	}

	public static CommentAdapter getSecondListAdapter(WeiboDetailPageView view) {
		return view.forwardAdapter;
	}

	public static void setForwardAdapter(WeiboDetailPageView view, CommentAdapter value) {
		view.forwardAdapter = value;
	}

	public static void setMoreAction(WeiboDetailPageView view, ActionItem value) {
		view.moreAction = value;
	}

	public static ListLoadRunnable getLoadRunnable(WeiboDetailPageView view) {
		return view.loadRunnable;
	}

	public static LoadingDialog getProgressDialog(WeiboDetailPageView view) {
		return view.progressDialog;
	}

	public static LoadingDialog getLoadingDialog(WeiboDetailPageView view) {
		return view.progressDialog;
	}

	public static Handler getHandler(WeiboDetailPageView view) {
		return view.handler;
	}

	public static int getFirstListParam(WeiboDetailPageView view) {
		return view.firstListParam;
	}

	public static void setFirstListPage(WeiboDetailPageView view, int value) {
		view.firstListParam = value;
	}

	public static int getSecondListParam(WeiboDetailPageView view) {
		return view.secondListParam;
	}

	public static void setSecondListPage(WeiboDetailPageView view, int value) {
		view.secondListParam = value;
	}

	public static byte getTabState(WeiboDetailPageView view) {
		return view.tabState;
	}

	public static void setTabState(WeiboDetailPageView view, byte value) {
		view.tabState = value;
	}

	public static byte getState(WeiboDetailPageView view) {
		return view.state;
	}

	public static void setLoadState(WeiboDetailPageView view, byte value) {
		view.state = value;
	}

	public static boolean isLoading(WeiboDetailPageView view) {
		return view.loading;
	}

	public static void setLoading(WeiboDetailPageView view, boolean value) {
		view.loading = value;
	}

	public static View getProfileView(WeiboDetailPageView view) {
		return view.profileView;
	}

	public static ImageView getAvatarView(WeiboDetailPageView view) {
		return view.avatarView;
	}

	public static TextView getNameView(WeiboDetailPageView view) {
		return view.nameView;
	}

	public static ImageView getShareButton(WeiboDetailPageView view) {
		return view.shareButton;
	}

	public static View getDetailView(WeiboDetailPageView view) {
		return view.detailView;
	}

	public static TextView getTitleView(WeiboDetailPageView view) {
		return view.titleView;
	}

	public static TextView getSummaryView(WeiboDetailPageView view) {
		return view.summaryView;
	}

	public static LinearLayout getDescriptionContainer(WeiboDetailPageView view) {
		return view.descriptionContainer;
	}

	public static ImageView getThumbView(WeiboDetailPageView view) {
		return view.thumbView;
	}

	public static View getThumbEmptyView(WeiboDetailPageView view) {
		return view.thumbEmptyView;
	}

	public static TextView getQuoteNameView(WeiboDetailPageView view) {
		return view.quoteNameView;
	}

	public static LinearLayout getQuoteDescContainer(WeiboDetailPageView view) {
		return view.quoteDescContainer;
	}

	public static ImageView getQuoteThumbView(WeiboDetailPageView view) {
		return view.quoteThumbView;
	}

	public static TextView getForwardCountView(WeiboDetailPageView view) {
		return view.forwardCountView;
	}

	public static TextView getCommentCountView(WeiboDetailPageView view) {
		return view.commentCountView;
	}

	public static TextView getForwardTextView(WeiboDetailPageView view) {
		return view.forwardTextView;
	}

	public static TextView getCommentTextView(WeiboDetailPageView view) {
		return view.commentTextView;
	}
}
