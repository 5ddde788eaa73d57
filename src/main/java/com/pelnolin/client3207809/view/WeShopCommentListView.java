package com.pelnolin.client3207809.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.component.XListView;
import com.pelnolin.client32078094878.R;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.ActivityResultListener2;
import unnamed.ApplyCommentsRunnable2;
import unnamed.CommentListAdapter;
import unnamed.CommentPage;
import unnamed.DismissDialogClickListener;
import unnamed.FeedLoader;
import unnamed.LoadCommentsRunnable;
import unnamed.LoadMoreCommentsRunnable;
import unnamed.LoadingDialog;
import unnamed.RefreshCommentsSilentRunnable;
import unnamed.SubmitCommentRunnable;
import unnamed.XListRefreshCallback;

/**
 * Comments of a product (220) or of a comment group (222), 20 a page, with all/mine toggle,
 * reply and a box to post.
 */
public class WeShopCommentListView extends LinearLayout implements XListRefreshCallback, FeedLoader, View.OnClickListener {
	/**
	 * What the list loads: the request parameters and the action type (220 or 222).
	 */
	public static final class CommentRequest implements Serializable {
		public String url;
		public int type;
	}

	private BaseActivity activity;
	private Handler handler = new Handler();
	private InputMethodManager inputMethodManager;
	private LoadingDialog progressDialog;
	private XListView commentList;
	private EditText inputView;
	private ImageView selfIcon;
	private CommentListAdapter adapter;
	private ArrayList items = new ArrayList();
	private CommentRequest request = new CommentRequest();
	private String baseUrl;
	private CommentPage pendingPage;
	private int pageNo = 1;
	private int pages;
	private int total;
	private boolean loading;
	private boolean selfOnly;
	private String keyword;
	private long replyToId;
	private long parentId;

	public WeShopCommentListView(Context context) {
		super(context);
		inflate(context, R.layout.shop_commentlist, this);
	}

	public final void bind(BaseActivity activity, ActionItem actionItem, CommentPage page) {
		this.activity = activity;
		inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		progressDialog = LoadingDialog.show(activity);
		baseUrl = actionItem.actionParam;
		request.url = baseUrl;
		request.type = actionItem.actionType;
		commentList = (XListView) findViewById(R.id.listview);
		commentList.setPullRefreshEnable(true);
		commentList.setPullLoadEnable(true);
		commentList.setXListViewListener(this);
		inputView = (EditText) findViewById(R.id.txtComment);
		selfIcon = (ImageView) findViewById(R.id.icon);
		selfIcon.setImageResource(R.drawable.icon_check_comment);
		selfIcon.setOnClickListener(this);
		findViewById(R.id.reComment).setOnClickListener(this);
		// the own-comments toggle works on comment groups only
		selfIcon.setVisibility(request.type == 222 ? VISIBLE : GONE);
		pendingPage = page;
		pages = page.pageInfo.pages;
		total = page.pageInfo.total;
		commentList.noMoreData = pageNo >= pages;
		new ApplyCommentsRunnable2(this).run();
		activity.setResultListener(new ActivityResultListener2(this));
		activity.setTitleAndAdapter(actionItem.actionName, null);
	}

	@Override
	public void onClick(View v) {
		if (v == selfIcon) {
			pageNo = 1;
			progressDialog.show();
			new Thread(new LoadCommentsRunnable(this)).start();
		} else if (inputView.getText().length() > 0) {
			new Thread(new SubmitCommentRunnable(this)).start();
		}
	}

	@Override
	public void onRefresh() {
		refreshList(this);
	}

	@Override
	public void onLoadMore() {
		if (loading || pageNo >= pages) {
			commentList.stopLoadMore();
			return;
		}
		pageNo++;
		new Thread(new LoadMoreCommentsRunnable(this)).start();
	}

	/**
	 * Loads the first page again, quietly, in place of the list.
	 */
	public static void refreshList(WeShopCommentListView v) {
		v.pageNo = 1;
		new Thread(new RefreshCommentsSilentRunnable(v)).start();
	}

	/**
	 * Shows the page just loaded (posted from the loading thread).
	 */
	public static void finishLoad(WeShopCommentListView v) {
		v.handler.post(new ApplyCommentsRunnable2(v));
	}

	public static boolean shouldClear(WeShopCommentListView v) {
		return v.pageNo == 1;
	}

	public static void showError(WeShopCommentListView v, Context context, String message) {
		new AlertDialog.Builder(context).setIcon(R.drawable.icon32x32)
				.setTitle(R.string.prompt).setMessage(message)
				.setNeutralButton(R.string.close, new DismissDialogClickListener(v)).show();
	}

	public static BaseActivity getContext(WeShopCommentListView v) {
		return v.activity;
	}

	public static Handler getHandler(WeShopCommentListView v) {
		return v.handler;
	}

	/**
	 * The list loads its own further pages.
	 */
	public static FeedLoader getInflater(WeShopCommentListView v) {
		return v;
	}

	public static InputMethodManager getInputMethodManager(WeShopCommentListView v) {
		return v.inputMethodManager;
	}

	public static LoadingDialog getProgressDialog(WeShopCommentListView v) {
		return v.progressDialog;
	}

	public static XListView getCommentList(WeShopCommentListView v) {
		return v.commentList;
	}

	public static EditText getInputView(WeShopCommentListView v) {
		return v.inputView;
	}

	public static ImageView getSelfIcon(WeShopCommentListView v) {
		return v.selfIcon;
	}

	public static CommentListAdapter getAdapter(WeShopCommentListView v) {
		return v.adapter;
	}

	public static void setAdapter(WeShopCommentListView v, CommentListAdapter adapter) {
		v.adapter = adapter;
	}

	public static ArrayList getItems(WeShopCommentListView v) {
		return v.items;
	}

	public static CommentRequest getRequest(WeShopCommentListView v) {
		return v.request;
	}

	public static String getBaseUrl(WeShopCommentListView v) {
		return v.baseUrl;
	}

	public static CommentPage getPendingPage(WeShopCommentListView v) {
		return v.pendingPage;
	}

	public static void setPage(WeShopCommentListView v, CommentPage page) {
		v.pendingPage = page;
	}

	public static int getPageNo(WeShopCommentListView v) {
		return v.pageNo;
	}

	public static int getLastPage(WeShopCommentListView v) {
		return v.pages;
	}

	public static void setPages(WeShopCommentListView v, int pages) {
		v.pages = pages;
	}

	public static void setTotal(WeShopCommentListView v, int total) {
		v.total = total;
	}

	/**
	 * Marks a load as running; its end also ends the list's pull states.
	 */
	public static void setLoading(final WeShopCommentListView v, boolean loading) {
		v.loading = loading;
		if (!loading) {
			v.handler.post(new Runnable() {
				public void run() {
					v.commentList.stopLoadMore();
					v.commentList.stopRefresh();
				}
			});
		}
	}

	public static boolean isSelfOnly(WeShopCommentListView v) {
		return v.selfOnly;
	}

	public static void setSelfOnly(WeShopCommentListView v, boolean selfOnly) {
		v.selfOnly = selfOnly;
	}

	/**
	 * "@name:" put before a reply; a text without it is a new comment.
	 */
	public static String getKeyword(WeShopCommentListView v) {
		return v.keyword;
	}

	public static void setKeyword(WeShopCommentListView v, String keyword) {
		v.keyword = keyword;
	}

	public static long getReplyToId(WeShopCommentListView v) {
		return v.replyToId;
	}

	public static void setReplyToId(WeShopCommentListView v, long id) {
		v.replyToId = id;
	}

	public static long getParentId(WeShopCommentListView v) {
		return v.parentId;
	}

	public static void setParentId(WeShopCommentListView v, long id) {
		v.parentId = id;
	}
}
