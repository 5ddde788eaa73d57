/*
 * Fills a PersonDetailPageView from a PersonDetailResult: first the header panel with avatar,
 * name, gender, summary, detail and three stat blocks, then the follow and message buttons, then
 * the person list and its more link. It sets view properties directly, which Android allows only
 * on the UI thread. The click listeners it creates hold a reference back to it so they can launch
 * actions in its activity. Most optional parts are either filled and shown or set to GONE, so a
 * later bind with less data hides what an earlier bind showed.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.view.PersonDetailPageView;

public final class PersonBindTask implements Runnable {
	/**
	 * Package-visible so the click listeners built here can start actions in this activity.
	 */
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
		// A null result leaves the page untouched.
		if (this.info != null) {
			PersonInfo person = this.info.header.person;
			// Without a person, the panel is hidden and both buttons are skipped, but the list
			// below is still bound.
			if (person != null) {
				PersonDetailPageView.getPersonPanel(this.view).setVisibility(View.VISIBLE);
				if (person != null) {
					// An empty string hides the matching view; avatarUrl, name, summary and detail
					// must not be null, since equals is called on each of them.
					if (!person.avatarUrl.equals("")) {
						PersonDetailPageView.getAvatarView(this.view).setVisibility(View.VISIBLE);
						// One size serves as both width and height, both for the URL from
						// buildSizedImageUrl and for the image passed to displayImage.
						int avatarSize = DensityUtil.dpToPx(this.activity,64.0F);
						PersonDetailPageView.getActivity(this.view).imageLoader
								.displayImage(this.activity,
										ApiHelper.buildSizedImageUrl(
												this.activity,
												person.avatarUrl, avatarSize, avatarSize),
										PersonDetailPageView.getAvatarView(this.view),
										PersonDetailPageView.getActivity(this.view).iconBitmap, avatarSize,
										avatarSize, null, 0);
					} else {
						PersonDetailPageView.getAvatarView(this.view).setVisibility(View.GONE);
					}
					if (!person.name.equals("")) {
						PersonDetailPageView.getNameView(this.view).setVisibility(View.VISIBLE);
						PersonDetailPageView.getNameView(this.view).setText(person.name);
					} else {
						PersonDetailPageView.getNameView(this.view).setVisibility(View.GONE);
					}
					// A male value of false selects the female icon.
					if (person.male) {
						PersonDetailPageView.getGenderView(this.view).setBackgroundResource(com.pelnolin.client32078094878.R.drawable.weibo_user_male);
					} else {
						PersonDetailPageView.getGenderView(this.view).setBackgroundResource(com.pelnolin.client32078094878.R.drawable.weibo_user_female);
					}
					if (!person.summary.equals("")) {
						PersonDetailPageView.getSummaryView(this.view).setVisibility(View.VISIBLE);
						PersonDetailPageView.getSummaryView(this.view).setText(person.summary);
					} else {
						PersonDetailPageView.getSummaryView(this.view).setVisibility(View.GONE);
					}
					if (!person.detail.equals("")) {
						PersonDetailPageView.getDetailView(this.view).setVisibility(View.VISIBLE);
						PersonDetailPageView.getDetailView(this.view).setText(person.detail);
					} else {
						PersonDetailPageView.getDetailView(this.view).setVisibility(View.GONE);
					}
					ViewGroup.LayoutParams firstParams = PersonDetailPageView.getFirstStatLayout(this.view).getLayoutParams();
					// Each of the three stat blocks gets a third of the screen width minus 10,
					// e.g. a width of 720 gives 720 / 3 - 10 = 230; integer division drops any
					// remainder.
					int firstWidth = PersonDetailPageView.getScreenWidth(this.view) / 3 - 10;
					firstParams.width = firstWidth;
					ViewGroup.LayoutParams secondParams = PersonDetailPageView.getSecondStatLayout(this.view).getLayoutParams();
					int secondWidth = PersonDetailPageView.getScreenWidth(this.view) / 3 - 10;
					secondParams.width = secondWidth;
					ViewGroup.LayoutParams thirdParams = PersonDetailPageView.getThirdStatLayout(this.view).getLayoutParams();
					int thirdWidth = PersonDetailPageView.getScreenWidth(this.view) / 3 - 10;
					thirdParams.width = thirdWidth;
					TextView firstCountView = PersonDetailPageView.getFirstStatCountView(this.view);
					// The count is turned into a String before setText.
					String firstCount = "" + person.firstStat.count;
					firstCountView.setText(firstCount);
					TextView firstLabelView = PersonDetailPageView.getFirstStatLabelView(this.view);
					String firstLabel = person.firstStat.label;
					firstLabelView.setText(firstLabel);
					TextView secondCountView = PersonDetailPageView.getSecondStatCountView(this.view);
					String secondCount = "" + person.secondStat.count;
					secondCountView.setText(secondCount);
					TextView secondLabelView = PersonDetailPageView.getSecondStatLabelView(this.view);
					String secondLabel = person.secondStat.label;
					secondLabelView.setText(secondLabel);
					TextView thirdCountView = PersonDetailPageView.getThirdStatCountView(this.view);
					String thirdCount = "" + person.thirdStat.count;
					thirdCountView.setText(thirdCount);
					TextView thirdLabelView = PersonDetailPageView.getThirdStatLabelView(this.view);
					String thirdLabel = person.thirdStat.label;
					thirdLabelView.setText(thirdLabel);
					LinearLayout firstStatLayout = PersonDetailPageView.getFirstStatLayout(this.view);
					// Each stat block launches its own stat's action: the first, second and third
					// blocks get PersonInfoClickListener, PersonGroupClickListener and
					// PersonStatClickListener.
					View.OnClickListener personinfoClickListener= new PersonInfoClickListener(this,person);
					firstStatLayout.setOnClickListener(personinfoClickListener);
					LinearLayout secondStatLayout = PersonDetailPageView.getSecondStatLayout(this.view);
					View.OnClickListener persongroupClickListener = new PersonGroupClickListener(this,person);
					secondStatLayout.setOnClickListener(persongroupClickListener);
					LinearLayout thirdStatLayout = PersonDetailPageView.getThirdStatLayout(this.view);
					View.OnClickListener personstatClickListener = new PersonStatClickListener(this,person);
					thirdStatLayout.setOnClickListener(personstatClickListener);
				}
				// The active flag only changes the follow button's style; text and a listener are
				// set in both states.
				ButtonInfo followInfo = this.info.header.followButton;
				if (followInfo != null) {
					PersonDetailPageView.getFollowButton(this.view).setVisibility(View.VISIBLE);
					Button followButton = PersonDetailPageView.getFollowButton(this.view);
					String followText = followInfo.text;
					followButton.setText(followText);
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
					// An inactive message button stays visible but disabled, and its text and
					// listener keep whatever an earlier bind set.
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
			PersonListInfo personList = this.info.list;
			// A present list is shown through a new PersonAdapter over its items, and the more
			// link appears only when moreAction is set.
			if (personList != null) {
				PersonDetailPageView.getPersonListView(this.view).setVisibility(View.VISIBLE);
				PersonAdapter listAdapter = new PersonAdapter(
						this.view, this.activity, personList.items);
				PersonDetailPageView.getPersonListView(this.view).setAdapter(listAdapter);
				if (personList.moreAction != null) {
					PersonDetailPageView.getMoreLinkView(this.view).setVisibility(View.VISIBLE);
					TextView listLink = PersonDetailPageView.getMoreLinkView(this.view);
					View.OnClickListener personListClickListener = new PersonListClickListener(this,personList);
					 listLink.setOnClickListener(personListClickListener);
				} else {
					PersonDetailPageView.getMoreLinkView(this.view).setVisibility(View.GONE);
				}
				// Returning here skips the hiding below, which runs only when there is no list.
				return;
			}
			PersonDetailPageView.getPersonListView(this.view).setVisibility(View.GONE);
			PersonDetailPageView.getMoreLinkView(this.view).setVisibility(View.GONE);
		}
	}
}
