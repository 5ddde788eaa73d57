/*
 * A slide-in category panel for the home view: an ExpandableListView with a header row, plus a
 * dismiss area. showCategories binds the data and opens every group that has children. show and
 * hide start the enter and exit animations, and the listeners of those animations set the
 * expanding and expanded flags that gate the next call. Taps on the header, a child, a childless
 * group or the dismiss area all end in hide, and most of them also run a search through homeView.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.view.WeShopShopHomeView;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;

public final class CategoryPanelView extends RelativeLayout {
	final WeShopShopHomeView homeView;
	CategoryExpandableAdapter adapter;
	ExpandableListView listView;
	LinearLayout dismissLayout;
	/**
	 * The animation listeners set these two flags. expanding is true while an animation runs, and
	 * expanded is true after the enter animation ends.
	 */
	boolean expanding = false;
	boolean expanded = false;
	private Animation enterAnimation;
	private Animation exitAnimation;

	public CategoryPanelView(WeShopShopHomeView homeView, Context context) {
		super(context);
		this.homeView = homeView;
		// Inflates the layout into this view, so the later findViewById calls look inside it.
		inflate(context, R.layout.classify_view, this);
		listView = (ExpandableListView) findViewById(R.id.listview);

		TextView textView = new TextView(context);
		textView.setBackgroundColor(context.getResources().getColor(
				R.color.groupclassifycolor));
		textView.setPadding(20, 15, 5, 5);
		textView.setTextSize(20F);
		textView
				.setTextColor(Resources.getSystem().getColor(android.R.color.white));
		textView.setText(context.getResources().getString(R.string.allclassify));
		// As a header, this row takes the first flat position, ahead of group 0.
		listView.addHeaderView(textView);

		dismissLayout = (LinearLayout) findViewById(R.id.dismiss);

		exitAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_exit_h);
		enterAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_enter_h);
		// 400 ms is the same delay at which the enter listener shows the dismiss area.
		enterAnimation.setDuration(400L);
		enterAnimation
				.setAnimationListener(new CategoryEnterAnimationListener(this));
		exitAnimation.setAnimationListener(new CategoryExitAnimationListener(
				this));

		dismissLayout.setOnClickListener(new DismissClickListener3(this));
		textView.setOnClickListener(new AllCategoryClickListener(this));
	}

	public final void showCategories(BaseActivity activity, ArrayList list) {
		adapter = new CategoryExpandableAdapter(this, activity, list);
		listView.setAdapter(adapter);
		for (int i = 0; i < list.size(); i++)
			if (((CategoryGroup) list.get(i)).children.size() != 0)
				listView.expandGroup(i);

		// The listener gets the same list as the adapter, so group positions map to the same
		// entries.
		listView
				.setOnGroupClickListener(new CategoryGroupClickListener(this, list));
	}

	/**
	 * Ignored while already open or while an animation runs.
	 */
	public final void show() {
		if (!expanded && !expanding) {
			listView.setVisibility(VISIBLE);
			listView.startAnimation(enterAnimation);
		}
	}

	/**
	 * Acts only when fully open and no animation is running.
	 */
	public final void hide() {
		if (expanded && !expanding) {
			// The dismiss area is hidden at once, before the exit animation runs.
			dismissLayout.setVisibility(GONE);
			listView.setVisibility(GONE);
			listView.startAnimation(exitAnimation);
		}
	}
}
