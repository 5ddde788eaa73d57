package com.pelnolin.client3207809.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.component.MySendMessage;
import com.pelnolin.client32078094878.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import unnamed.ActionItem;
import unnamed.MessageHistoryBackKeyListener;
import unnamed.BackResultListener;
import unnamed.ChatHistoryLoader;
import unnamed.ChatMessageAdapter;
import unnamed.DismissDialogListener2;
import unnamed.EmptyClickListener;
import unnamed.HistoryScrollListener;
import unnamed.MessageInfo;
import unnamed.MessageLoadTask;
import unnamed.MessageSender;

/**
 * Conversation with one user (action 240): the history, 10 a page (older pages on top, loaded
 * when scrolled to the top), a send bar, and a panel previewing the goods a message is about.
 */
public class WeShopMessageHistroyListView extends LinearLayout {
	public ChatMessageAdapter adapter;
	private BaseActivity activity;
	private MessageInfo result;
	private ListParams listParams = new ListParams();
	private ArrayList messages = new ArrayList();
	private ListView listView;
	private MySendMessage inputBox;
	private View previewLayout;
	private ImageView previewImage;
	private TextView previewTitle;
	private TextView previewTime;
	private View closeButton;
	private View arrowView;
	private MessageLoadTask loadTask = new MessageLoadTask(this);
	private Handler handler = new Handler();
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	private String lastTime = "";
	private String firstTime = "";
	private int currentPage = 1;
	private int pageCount = 1;
	private boolean loading;

	public WeShopMessageHistroyListView(Context context) {
		super(context);
		inflate(context, R.layout.shop_message_history, this);
	}

	/** The query that names the conversation (e.g. "&toUID=12"), sent with every request. */
	public static final class ListParams {
		public String query;
	}

	public final void bind(BaseActivity activity, MessageInfo info, ActionItem actionItem) {
		this.activity = activity;
		this.result = info;
		listParams.query = actionItem.actionParam;
		listView = (ListView) findViewById(R.id.listview);
		inputBox = (MySendMessage) findViewById(R.id.message_input);
		previewLayout = findViewById(R.id.preview_layout);
		previewImage = (ImageView) findViewById(R.id.preview_image);
		previewTitle = (TextView) findViewById(R.id.preview_title);
		previewTime = (TextView) findViewById(R.id.preview_time);
		closeButton = findViewById(R.id.preview_close);
		arrowView = findViewById(R.id.preview_arrow);
		previewLayout.setOnClickListener(new EmptyClickListener(this));
		listView.setOnScrollListener(new HistoryScrollListener(this));
		final MessageSender refresher = new MessageSender(this);
		inputBox.setOnSendListener(new MySendMessage.OnSendListener() {
			public void onSend() {
				refresher.refresh();
			}
		});
		activity.setKeyListener(new MessageHistoryBackKeyListener(this));
		activity.setExitListener(new BackResultListener(this));
		activity.setTitleAndAdapter(null, null);
		new ChatHistoryLoader(this).run();
	}

	public static BaseActivity getActivity(WeShopMessageHistroyListView view) {
		return view.activity;
	}

	public static Handler getHandler(WeShopMessageHistroyListView view) {
		return view.handler;
	}

	public static ListParams getListParams(WeShopMessageHistroyListView view) {
		return view.listParams;
	}

	public static MessageInfo getResponse(WeShopMessageHistroyListView view) {
		return view.result;
	}

	public static MessageInfo getResultHolder(WeShopMessageHistroyListView view) {
		return view.result;
	}

	public static void setResult(WeShopMessageHistroyListView view, MessageInfo result) {
		view.result = result;
	}

	public static ArrayList getMessages(WeShopMessageHistroyListView view) {
		return view.messages;
	}

	public static ArrayList getMessageList(WeShopMessageHistroyListView view) {
		return view.messages;
	}

	public static ArrayList getPreviewItems(WeShopMessageHistroyListView view) {
		return view.result == null ? null : view.result.previewItems;
	}

	public static ListView getListView(WeShopMessageHistroyListView view) {
		return view.listView;
	}

	public static MySendMessage getInputBox(WeShopMessageHistroyListView view) {
		return view.inputBox;
	}

	public static View getPreviewLayout(WeShopMessageHistroyListView view) {
		return view.previewLayout;
	}

	public static ImageView getPreviewImage(WeShopMessageHistroyListView view) {
		return view.previewImage;
	}

	public static TextView getPreviewTitle(WeShopMessageHistroyListView view) {
		return view.previewTitle;
	}

	public static TextView getPreviewTime(WeShopMessageHistroyListView view) {
		return view.previewTime;
	}

	public static View getCloseButton(WeShopMessageHistroyListView view) {
		return view.closeButton;
	}

	public static View getArrowView(WeShopMessageHistroyListView view) {
		return view.arrowView;
	}

	public static SimpleDateFormat getDateFormat(WeShopMessageHistroyListView view) {
		return view.dateFormat;
	}

	public static String getCurrentTime(WeShopMessageHistroyListView view) {
		return view.dateFormat.format(new Date());
	}

	public static String getLastTime(WeShopMessageHistroyListView view) {
		return view.lastTime;
	}

	public static void setLastTime(WeShopMessageHistroyListView view, String time) {
		view.lastTime = time;
	}

	public static void setLastMessageTime(WeShopMessageHistroyListView view, String time) {
		view.lastTime = time;
	}

	public static void setFirstTime(WeShopMessageHistroyListView view, String time) {
		view.firstTime = time;
	}

	public static int getCurrentPage(WeShopMessageHistroyListView view) {
		return view.currentPage;
	}

	public static int getPageIndex(WeShopMessageHistroyListView view) {
		return view.currentPage;
	}

	public static int getTotalPages(WeShopMessageHistroyListView view) {
		return view.pageCount;
	}

	public static void setPageCount(WeShopMessageHistroyListView view, int count) {
		view.pageCount = count;
	}

	public static MessageLoadTask getLoadTask(WeShopMessageHistroyListView view) {
		return view.loadTask;
	}

	public static MessageLoadTask getLoader(WeShopMessageHistroyListView view) {
		return view.loadTask;
	}

	public static boolean isLoading(WeShopMessageHistroyListView view) {
		return view.loading;
	}

	public static void setLoading(WeShopMessageHistroyListView view, boolean loading) {
		view.loading = loading;
	}

	/** Marks the next older page as being loaded. */
	public static void markLoading(WeShopMessageHistroyListView view) {
		view.loading = true;
		view.currentPage++;
	}

	public static void showLoading(WeShopMessageHistroyListView view) {
		markLoading(view);
	}

	/** Called on the loading thread: shows the page on the UI thread. */
	public static void onLoadFinished(WeShopMessageHistroyListView view) {
		view.handler.post(new ChatHistoryLoader(view));
	}

	public static void showMessage(WeShopMessageHistroyListView view, BaseActivity activity, String message) {
		new AlertDialog.Builder(activity).setMessage(message)
				.setPositiveButton(android.R.string.ok, new DismissDialogListener2(view)).show();
	}
}
