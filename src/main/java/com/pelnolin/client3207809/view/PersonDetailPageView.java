package com.pelnolin.client3207809.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.ApiResult;
import unnamed.ContentData;
import unnamed.LoadingDialog;
import unnamed.PersonBindTask;
import unnamed.PersonChoiceListener;
import unnamed.PersonDetailLoadCallback;
import unnamed.PersonDetailResult;
import unnamed.PersonDetailUpdateCallback;
import unnamed.PersonLoadTask;

/**
 * The person page (type 2, UIControl 301): avatar, name, summary, three stats that open their
 * actions, follow and message buttons, and the person's posts.
 */
public class PersonDetailPageView extends LinearLayout {
	private BaseActivity activity;
	private ActionItem pageInfo;
	private ContentData contentInfo;
	private PersonLoadTask loadTask;
	private LoadingDialog progressDialog;
	private Handler handler = new Handler();
	private int screenWidth;
	private boolean loading;
	private View personPanel;
	private ImageView avatarView;
	private TextView nameView;
	private ImageView genderView;
	private TextView summaryView;
	private Button followButton;
	private Button messageButton;
	private TextView detailView;
	private LinearLayout firstStatLayout;
	private TextView firstStatCountView;
	private TextView firstStatLabelView;
	private LinearLayout secondStatLayout;
	private TextView secondStatCountView;
	private TextView secondStatLabelView;
	private LinearLayout thirdStatLayout;
	private TextView thirdStatCountView;
	private TextView thirdStatLabelView;
	private ListView personListView;
	private TextView moreLinkView;
	public PersonDetailPageView(Context context) {
		super(context);
	}

	public final void bind(BaseActivity activity, ActionItem actionItem, ContentData data) {
		this.activity = activity;
		this.pageInfo = actionItem;
		this.contentInfo = data;
		this.screenWidth = activity.screenWidth;
		LayoutInflater.from(activity).inflate(R.layout.person_detail, this);
		this.personPanel = findViewById(R.id.pd_panel);
		this.avatarView = (ImageView) findViewById(R.id.pd_avatar);
		this.nameView = (TextView) findViewById(R.id.pd_name);
		this.genderView = (ImageView) findViewById(R.id.pd_gender);
		this.summaryView = (TextView) findViewById(R.id.pd_summary);
		this.followButton = (Button) findViewById(R.id.pd_follow);
		this.messageButton = (Button) findViewById(R.id.pd_message);
		this.detailView = (TextView) findViewById(R.id.pd_detail);
		this.firstStatLayout = (LinearLayout) findViewById(R.id.pd_stat1);
		this.firstStatCountView = (TextView) findViewById(R.id.pd_stat1_count);
		this.firstStatLabelView = (TextView) findViewById(R.id.pd_stat1_label);
		this.secondStatLayout = (LinearLayout) findViewById(R.id.pd_stat2);
		this.secondStatCountView = (TextView) findViewById(R.id.pd_stat2_count);
		this.secondStatLabelView = (TextView) findViewById(R.id.pd_stat2_label);
		this.thirdStatLayout = (LinearLayout) findViewById(R.id.pd_stat3);
		this.thirdStatCountView = (TextView) findViewById(R.id.pd_stat3_count);
		this.thirdStatLabelView = (TextView) findViewById(R.id.pd_stat3_label);
		this.personListView = (ListView) findViewById(R.id.pd_list);
		this.moreLinkView = (TextView) findViewById(R.id.pd_more);
		this.progressDialog = LoadingDialog.show(activity);
		this.loadTask = new PersonLoadTask(this);
		activity.setResumeListener(new PersonDetailLoadCallback(this));
		activity.setActivityResultListener(new PersonDetailUpdateCallback(this));
		activity.applyHtmlInfo(data);
		loadDetail(this, activity, data.personDetail);
	}

	/** Binds the person (from any thread). */
	public static void loadDetail(PersonDetailPageView view, BaseActivity activity, PersonDetailResult detail) {
		view.handler.post(new PersonBindTask(view, detail, activity));
	}

	/** Loads the person again (after a page opened from here reports back). */
	public static void refreshDetail(PersonDetailPageView view, PersonLoadTask loader) {
		new Thread(loader).start();
	}

	/** Offers the actions of a failed load, then retry (unless the server forbids it). */
	public final void showActionDialog(BaseActivity activity, ApiResult info) {
		ArrayList<CharSequence> names = new ArrayList<CharSequence>();
		for (int i = 0; i < info.items.size(); i++)
			names.add(info.items.get(i).actionName);
		if (!info.noRetry)
			names.add(activity.getString(R.string.retry));
		if (names.size() == 0)
			return;
		CharSequence[] choices = names.toArray(new CharSequence[names.size()]);
		new AlertDialog.Builder(activity).setTitle(info.message)
				.setItems(choices, new PersonChoiceListener(this, info, activity, choices)).show();
	}

	public static BaseActivity getActivity(PersonDetailPageView view) {
		return view.activity;
	}

	public static ActionItem getPageInfo(PersonDetailPageView view) {
		return view.pageInfo;
	}

	public static ContentData getContentInfo(PersonDetailPageView view) {
		return view.contentInfo;
	}

	public static void setContentInfo(PersonDetailPageView view, ContentData value) {
		view.contentInfo = value;
	}

	public static PersonLoadTask getLoadTask(PersonDetailPageView view) {
		return view.loadTask;
	}

	public static PersonLoadTask getLoader(PersonDetailPageView view) {
		return view.loadTask;
	}

	public static LoadingDialog getProgressDialog(PersonDetailPageView view) {
		return view.progressDialog;
	}

	public static Handler getHandler(PersonDetailPageView view) {
		return view.handler;
	}

	public static int getScreenWidth(PersonDetailPageView view) {
		return view.screenWidth;
	}

	public static boolean isLoading(PersonDetailPageView view) {
		return view.loading;
	}

	public static void setLoading(PersonDetailPageView view, boolean value) {
		view.loading = value;
	}

	public static View getPersonPanel(PersonDetailPageView view) {
		return view.personPanel;
	}

	public static ImageView getAvatarView(PersonDetailPageView view) {
		return view.avatarView;
	}

	public static TextView getNameView(PersonDetailPageView view) {
		return view.nameView;
	}

	public static ImageView getGenderView(PersonDetailPageView view) {
		return view.genderView;
	}

	public static TextView getSummaryView(PersonDetailPageView view) {
		return view.summaryView;
	}

	public static Button getFollowButton(PersonDetailPageView view) {
		return view.followButton;
	}

	public static Button getMessageButton(PersonDetailPageView view) {
		return view.messageButton;
	}

	public static TextView getDetailView(PersonDetailPageView view) {
		return view.detailView;
	}

	public static LinearLayout getFirstStatLayout(PersonDetailPageView view) {
		return view.firstStatLayout;
	}

	public static TextView getFirstStatCountView(PersonDetailPageView view) {
		return view.firstStatCountView;
	}

	public static TextView getFirstStatLabelView(PersonDetailPageView view) {
		return view.firstStatLabelView;
	}

	public static LinearLayout getSecondStatLayout(PersonDetailPageView view) {
		return view.secondStatLayout;
	}

	public static TextView getSecondStatCountView(PersonDetailPageView view) {
		return view.secondStatCountView;
	}

	public static TextView getSecondStatLabelView(PersonDetailPageView view) {
		return view.secondStatLabelView;
	}

	public static LinearLayout getThirdStatLayout(PersonDetailPageView view) {
		return view.thirdStatLayout;
	}

	public static TextView getThirdStatCountView(PersonDetailPageView view) {
		return view.thirdStatCountView;
	}

	public static TextView getThirdStatLabelView(PersonDetailPageView view) {
		return view.thirdStatLabelView;
	}

	public static ListView getPersonListView(PersonDetailPageView view) {
		return view.personListView;
	}

	public static TextView getMoreLinkView(PersonDetailPageView view) {
		return view.moreLinkView;
	}
}
