package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.view.PersonDetailPageView;

/**
 * Binds a loaded person page to its views: the header panel, the follow and message buttons, and
 * the item list. It touches views, so it must run on the UI thread.
 */
public final class PersonBindTask implements Runnable {
	final BaseActivity activity;
	private PersonDetailPageView view;
	private PersonDetailResult info;

	public PersonBindTask(PersonDetailPageView pageView, PersonDetailResult detailResult,
			BaseActivity baseActivity) {
		this.view = pageView;
		this.info = detailResult;
		this.activity = baseActivity;
	}

	public final void run() {
		// A null result leaves every view unchanged.
		if (this.info != null) {
			PersonInfo localPersonInfo = this.info.header.person;
			// Without a person, the whole panel including both buttons is hidden. The list below
			// is still bound.
			if (localPersonInfo != null) {
				PersonDetailPageView.getPersonPanel(this.view).setVisibility(View.VISIBLE);
				if (localPersonInfo != null) {
					// avatarUrl, name, summary and detail must be non-null, since equals is called
					// on them. An empty string hides the matching view.
					if (!localPersonInfo.avatarUrl.equals("")) {
						PersonDetailPageView.getAvatarView(this.view).setVisibility(View.VISIBLE);
						// The avatar is requested and shown square at 64 dp converted to pixels,
						// so the sized image URL matches the view.
						int i = DensityUtil.dpToPx(this.activity,64.0F);
						PersonDetailPageView.getActivity(this.view).imageLoader
								.displayImage(this.activity,
										ApiHelper.buildSizedImageUrl(
												this.activity,
												localPersonInfo.avatarUrl, i, i),
										PersonDetailPageView.getAvatarView(this.view),
										PersonDetailPageView.getActivity(this.view).iconBitmap, i,
										i, null, 0);
					} else {
						PersonDetailPageView.getAvatarView(this.view).setVisibility(View.GONE);
					}
					if (!localPersonInfo.name.equals("")) {
						PersonDetailPageView.getNameView(this.view).setVisibility(View.VISIBLE);
						PersonDetailPageView.getNameView(this.view).setText(localPersonInfo.name);
					} else {
						PersonDetailPageView.getNameView(this.view).setVisibility(View.GONE);
					}
					if (localPersonInfo.male) {
						PersonDetailPageView.getGenderView(this.view).setBackgroundResource(com.pelnolin.client32078094878.R.drawable.weibo_user_male);
					} else {
						PersonDetailPageView.getGenderView(this.view).setBackgroundResource(com.pelnolin.client32078094878.R.drawable.weibo_user_female);
					}
					if (!localPersonInfo.summary.equals("")) {
						PersonDetailPageView.getSummaryView(this.view).setVisibility(View.VISIBLE);
						PersonDetailPageView.getSummaryView(this.view).setText(localPersonInfo.summary);
					} else {
						PersonDetailPageView.getSummaryView(this.view).setVisibility(View.GONE);
					}
					if (!localPersonInfo.detail.equals("")) {
						PersonDetailPageView.getDetailView(this.view).setVisibility(View.VISIBLE);
						PersonDetailPageView.getDetailView(this.view).setText(localPersonInfo.detail);
					} else {
						PersonDetailPageView.getDetailView(this.view).setVisibility(View.GONE);
					}
					ViewGroup.LayoutParams localLayoutParams = PersonDetailPageView.getFirstStatLayout(this.view).getLayoutParams();
					// Each stat column gets a third of the screen width minus 10. For example, a
					// width of 1080 gives 350 per column.
					int j = PersonDetailPageView.getScreenWidth(this.view) / 3 - 10;
					localLayoutParams.width = j;
					ViewGroup.LayoutParams localLayoutParams2 = PersonDetailPageView.getSecondStatLayout(this.view).getLayoutParams();
					int k = PersonDetailPageView.getScreenWidth(this.view) / 3 - 10;
					localLayoutParams2.width = k;
					ViewGroup.LayoutParams localLayoutParams3 = PersonDetailPageView.getThirdStatLayout(this.view).getLayoutParams();
					int m = PersonDetailPageView.getScreenWidth(this.view) / 3 - 10;
					localLayoutParams3.width = m;
					TextView localTextView1 = PersonDetailPageView.getFirstStatCountView(this.view);
					// Concatenating with "" passes a string. If count is an int, setText(int)
					// would treat it as a resource ID.
					String str1 = "" + localPersonInfo.firstStat.count;
					localTextView1.setText(str1);
					TextView localTextView2 = PersonDetailPageView.getFirstStatLabelView(this.view);
					String str2 = localPersonInfo.firstStat.label;
					localTextView2.setText(str2);
					TextView localTextView3 = PersonDetailPageView.getSecondStatCountView(this.view);
					String str3 = "" + localPersonInfo.secondStat.count;
					localTextView3.setText(str3);
					TextView localTextView4 = PersonDetailPageView.getSecondStatLabelView(this.view);
					String str4 = localPersonInfo.secondStat.label;
					localTextView4.setText(str4);
					TextView localTextView5 = PersonDetailPageView.getThirdStatCountView(this.view);
					String str5 = "" + localPersonInfo.thirdStat.count;
					localTextView5.setText(str5);
					TextView localTextView6 = PersonDetailPageView.getThirdStatLabelView(this.view);
					String str6 = localPersonInfo.thirdStat.label;
					localTextView6.setText(str6);
					// Each stat column starts its own stat's action when clicked.
					LinearLayout localLinearLayout = PersonDetailPageView.getFirstStatLayout(this.view);
					View.OnClickListener personinfoClickListener= new PersonInfoClickListener(this,localPersonInfo);
					localLinearLayout.setOnClickListener(personinfoClickListener);
					LinearLayout localLinearLayout2 = PersonDetailPageView.getSecondStatLayout(this.view);
					View.OnClickListener persongroupClickListener = new PersonGroupClickListener(this,localPersonInfo);
					localLinearLayout2.setOnClickListener(persongroupClickListener);
					LinearLayout localLinearLayout3 = PersonDetailPageView.getThirdStatLayout(this.view);
					View.OnClickListener personstatClickListener = new PersonStatClickListener(this,localPersonInfo);
					localLinearLayout3.setOnClickListener(personstatClickListener);
				}
				ButtonInfo followInfo = this.info.header.followButton;
				if (followInfo != null) {
					PersonDetailPageView.getFollowButton(this.view).setVisibility(View.VISIBLE);
					Button followButton = PersonDetailPageView.getFollowButton(this.view);
					String str7 = followInfo.text;
					followButton.setText(str7);
					// An active follow button gets the follow background with white text (-1 is
					// 0xFFFFFFFF). An inactive one gets the letter background and the detail
					// color.
					if (followInfo.active) {
						PersonDetailPageView.getFollowButton(this.view).setBackgroundResource(com.pelnolin.client32078094878.R.drawable.bg_button_follow);
						PersonDetailPageView.getFollowButton(this.view).setTextColor(-1);
					} else {
						PersonDetailPageView.getFollowButton(this.view).setBackgroundResource(com.pelnolin.client32078094878.R.drawable.bg_button_letter);
						PersonDetailPageView.getFollowButton(this.view).setTextColor(this.view.getResources().getColor(com.pelnolin.client32078094878.R.color.detail_person_other));
					}
					//对followbutton绑定事件
					Button followButton2 = PersonDetailPageView.getFollowButton(this.view);
					View.OnClickListener followButtonListener = new FollowButtonListener(this,followInfo);
					followButton2.setOnClickListener(followButtonListener);
				} else {
					PersonDetailPageView.getFollowButton(this.view).setVisibility(View.GONE);
				}
				ButtonInfo messageInfo = this.info.header.messageButton;
				if (messageInfo != null) {
					PersonDetailPageView.getMessageButton(this.view).setVisibility(View.VISIBLE);
					// Text and listener are set only for an active button. An inactive one stays
					// visible but disabled.
					if (messageInfo.active) {
						PersonDetailPageView.getMessageButton(this.view).setEnabled(true);
						PersonDetailPageView.getMessageButton(this.view).setText(messageInfo.text);
						Button messageButton = PersonDetailPageView.getMessageButton(this.view);
						View.OnClickListener messageButtonListener = new MessageButtonListener(this,messageInfo);
						messageButton.setOnClickListener(messageButtonListener);
					} else {
						PersonDetailPageView.getMessageButton(this.view).setEnabled(false);
					}
				} else {
					PersonDetailPageView.getMessageButton(this.view).setVisibility(View.GONE);
				}
			} else {
				PersonDetailPageView.getPersonPanel(this.view).setVisibility(View.GONE);
			}
			PersonListInfo localPersonListInfo = this.info.list;
			// A new adapter is built from the list items on every bind.
			if (localPersonListInfo != null) {
				PersonDetailPageView.getPersonListView(this.view).setVisibility(View.VISIBLE);
				PersonAdapter localPersonDetailAdapter = new PersonAdapter(
						this.view, this.activity, localPersonListInfo.items);
				PersonDetailPageView.getPersonListView(this.view).setAdapter(localPersonDetailAdapter);
				// The more link is shown only when the list has a more action.
				if (localPersonListInfo.moreAction != null) {
					PersonDetailPageView.getMoreLinkView(this.view).setVisibility(View.VISIBLE);
					TextView listLink = PersonDetailPageView.getMoreLinkView(this.view);
					View.OnClickListener personListClickListener = new PersonListClickListener(this,localPersonListInfo);
					 listLink.setOnClickListener(personListClickListener);
				} else {
					PersonDetailPageView.getMoreLinkView(this.view).setVisibility(View.GONE);
				}
				// Returning here means the hide calls below run only when the result has no list.
				return;
			}
			PersonDetailPageView.getPersonListView(this.view).setVisibility(View.GONE);
			PersonDetailPageView.getMoreLinkView(this.view).setVisibility(View.GONE);
		}
	}
}
