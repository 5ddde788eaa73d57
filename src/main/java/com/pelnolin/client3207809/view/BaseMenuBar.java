package com.pelnolin.client3207809.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.pelnolin.client3207809.BaseActivity;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.ContentInfoRefreshListener;
import unnamed.ImageLoader;
import unnamed.MenuBarAdapter2;
import unnamed.MenuBarHideAnimationListener;
import unnamed.MenuBarShowAnimationListener;

/**
 * The page's drop-down menu (R.id.menubar in con_baseview): the page's server actions plus the
 * built-in Home (uiControl 100), Options (101) and Refresh (102) entries, sliding in and out
 * under the title bar when the menu button is pressed.
 */
public class BaseMenuBar extends LinearLayout {
	private GridView grid;
	private BaseActivity activity;
	private ContentInfoRefreshListener refreshListener;
	private boolean menuShown;
	private boolean animating;

	public BaseMenuBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.grid = new GridView(context);
		this.grid.setNumColumns(4);
		addView(this.grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		setVisibility(View.GONE);
	}

	/** Shows the page's actions (after the built-in entries) in the menu. */
	public final void setlistAdapter(BaseActivity activity, ArrayList items, String caption) {
		this.activity = activity;
		ArrayList<ActionItem> all = new ArrayList<ActionItem>();
		int[] builtIns = { 100, 101, 102 };
		for (int i = 0; i < builtIns.length; i++) {
			ActionItem item = new ActionItem();
			item.uiControl = builtIns[i];
			all.add(item);
		}
		if (items != null)
			all.addAll(items);
		this.grid.setAdapter(new MenuBarAdapter2(this, activity, all, caption));
	}

	/** The Refresh entry runs this listener (the page sets it; null leaves the entry inert). */
	public final void setRefreshListener(ContentInfoRefreshListener refreshListener) {
		this.refreshListener = refreshListener;
	}

	/** Closes the menu without animation (a new page or tab was opened). */
	public final void refresh() {
		this.menuShown = false;
		setVisibility(View.GONE);
	}

	public final void hide() {
		if (this.menuShown)
			toggleMenu();
	}

	/** Slides the menu in or out; ignored while an animation runs. */
	public final void toggleMenu() {
		if (this.animating)
			return;
		Animation animation;
		if (this.menuShown) {
			animation = new TranslateAnimation(0, 0, 0, -getHeight());
			animation.setAnimationListener(new MenuBarHideAnimationListener(this));
		} else {
			setVisibility(View.VISIBLE);
			animation = new TranslateAnimation(0, 0, -getHeight(), 0);
			animation.setAnimationListener(new MenuBarShowAnimationListener(this));
		}
		animation.setDuration(200);
		startAnimation(animation);
	}

	public static ImageLoader getImageLoader(BaseMenuBar view) {
		return view.activity.imageLoader;
	}

	public static ContentInfoRefreshListener getRefreshListener(BaseMenuBar view) {
		return view.refreshListener;
	}

	public static void setAnimating(BaseMenuBar view, boolean value) {
		view.animating = value;
	}

	public static void setMenuShown(BaseMenuBar view, boolean value) {
		view.menuShown = value;
		view.setVisibility(value ? View.VISIBLE : View.GONE);
	}
}
