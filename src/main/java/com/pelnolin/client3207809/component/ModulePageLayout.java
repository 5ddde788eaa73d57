package com.pelnolin.client3207809.component;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import unnamed.FeedItem2;
import unnamed.GalleryAdapter;
import unnamed.GalleryAutoScrollRunnable;
import unnamed.GalleryModule;
import unnamed.GalleryPointSelectListener;
import unnamed.GridModule;
import unnamed.ImageBannerModule;
import unnamed.ImageLoader;
import unnamed.ImageModule;
import unnamed.ListModule;
import unnamed.ListModuleView;
import unnamed.ModuleAdapter;
import unnamed.ModuleAdapter2;
import unnamed.ModuleInfo;
import unnamed.ModuleItemClickAction;
import unnamed.ModuleItemClickListener;
import unnamed.ModuleListAdapter;
import unnamed.ModuleListLayout;
import unnamed.ModulePage;
import unnamed.ModulePageItemClickListener;
import unnamed.ModulePageItemClickListener2;
import unnamed.ModulePageTouchListener;
import unnamed.PageSwitchHandler;
import unnamed.PageSwitchTimerTask;
import unnamed.PointGalleryModule;
import unnamed.RollerAdapter;
import unnamed.RollerModule;
import unnamed.SearchClickListener;
import unnamed.SearchModule;
import unnamed.TextModule;

/**
 * 模块页: 按页面配置的模块(ModuleInfo.type)从上到下排出画廊、宫格、列表、轮转、搜索、文字和图片,
 * and holds what the module views and adapters share: sizes, colours, the image loader, the
 * galleries' touch/select flags and the roller's page index and timer.
 */
public class ModulePageLayout extends LinearLayout {
	/** Page switching interval of a roller module. */
	private static final long ROLL_PERIOD = 4000;

	/** Colours of list rows, as ModuleAdapter2 and ModuleTouchListener read them. */
	public static final class ColorScheme {
		public int dividerColor;
		public int dividerColorAlt;
		public int evenRowColor;
		public int oddRowColor;
		public int evenRowColorAlt;
		public int oddRowColorAlt;
	}

	/** Colours of list rows, as ModuleListAdapter and ItemTouchListener read them. */
	public static final class Colors {
		public int rowColorEven;
		public int rowColorOdd;
		public int cardColorEven;
		public int cardColorOdd;
		public int lightDividerColor;
		public int dividerColor;
	}

	/** Colours of wall rows, as ModuleAdapter and ItemTouchListener2 read them. */
	public static final class StripeColors {
		public int altEvenColor;
		public int altOddColor;
		public int evenColor;
		public int oddColor;
	}

	/** Sends the roller's switch signal (PageSwitchTimerTask); null without a roller module. */
	public Handler switchHandler;
	private BaseActivity activity;
	private final ImageLoader imageLoader;
	private final ColorScheme colorScheme = new ColorScheme();
	private final Colors colors = new Colors();
	private final StripeColors stripeColors = new StripeColors();
	private final ArrayList<Boolean> touchFlags = new ArrayList<Boolean>();
	private final ArrayList<Boolean> selectFlags = new ArrayList<Boolean>();
	private Bitmap placeholder;
	private int currentIndex;
	private Timer timer;

	public ModulePageLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		imageLoader = new ImageLoader(context);
		int rowEven = getResources().getColor(R.color.sdkw_row_even);
		int rowOdd = getResources().getColor(R.color.sdkw_row_odd);
		int cardEven = getResources().getColor(R.color.sdkw_card_even);
		int cardOdd = getResources().getColor(R.color.sdkw_card_odd);
		int divider = getResources().getColor(R.color.sdkw_divider);
		int lightDivider = getResources().getColor(R.color.sdkw_divider_light);
		colorScheme.evenRowColor = colors.rowColorEven = stripeColors.altEvenColor = rowEven;
		colorScheme.oddRowColor = colors.rowColorOdd = stripeColors.altOddColor = rowOdd;
		colorScheme.evenRowColorAlt = colors.cardColorEven = stripeColors.evenColor = cardEven;
		colorScheme.oddRowColorAlt = colors.cardColorOdd = stripeColors.oddColor = cardOdd;
		colorScheme.dividerColor = colors.lightDividerColor = lightDivider;
		colorScheme.dividerColorAlt = colors.dividerColor = divider;
	}

	/**
	 * Lays out the page's modules in place of the present ones. activity is the page's
	 * BaseActivity (null on the start page); while a gallery is touched its main view does not
	 * slide. False when there is no page.
	 */
	public boolean addModulePage(ModulePage page, BaseActivity activity) {
		if (page == null || page.modules == null) {
			return false;
		}
		this.activity = activity;
		stopTimer();
		removeAllViews();
		touchFlags.clear();
		selectFlags.clear();
		currentIndex = 0;
		switchHandler = null;
		if (activity != null && activity.mainView != null) {
			activity.mainView.setOndispatchTouchEvent(new ModulePageTouchListener(this, activity));
		}
		for (ModuleInfo module : page.modules) {
			addModule(module);
		}
		return true;
	}

	private void addModule(ModuleInfo module) {
		Context context = getContext();
		ArrayList<FeedItem2> items = module.items != null ? module.items : new ArrayList<FeedItem2>();
		switch (module.type) {
		case 1: {
			PointGalleryModule view = new PointGalleryModule(this, context);
			view.gallery.setAdapter(new GalleryAdapter(this, context, items, 0, module));
			view.gallery.setOnItemSelectedListener(new GalleryPointSelectListener(this, view));
			view.gallery.setOnItemClickListener(new ModuleItemClickListener(this, items));
			addView(view);
			if (items.size() > 1) {
				Thread scroller = new Thread(new GalleryAutoScrollRunnable(this, view, items));
				scroller.setDaemon(true);
				scroller.start();
			}
			break;
		}
		case 2: {
			GalleryModule view = new GalleryModule(this, context);
			view.gallery.setAdapter(new GalleryAdapter(this, context, items, 0, module));
			view.gallery.setOnItemClickListener(new ModuleItemClickListener(this, items));
			addView(view);
			break;
		}
		case 3: {
			GridModule view = new GridModule(this, context);
			view.grid.setNumColumns(module.columns > 0 ? module.columns : 4);
			view.grid.setAdapter(new ModuleAdapter2(this, context, items, module, getResources().getColor(R.color.btncolor), true));
			addView(view);
			break;
		}
		case 4: {
			ListModuleView view = new ListModuleView(this, context);
			view.list.setAdapter(new ModuleAdapter2(this, context, items, module, getResources().getColor(R.color.btncolor), false));
			addView(view);
			break;
		}
		case 5: {
			ModuleListLayout view = new ModuleListLayout(this, context);
			view.listView.setAdapter(new ModuleListAdapter(this, context, items, module));
			addView(view);
			break;
		}
		case 6: {
			ListModule view = new ListModule(this, context);
			view.list.setAdapter(new ModuleAdapter(this, context, items, module));
			addView(view);
			break;
		}
		case 7: {
			if (items.isEmpty()) {
				break;
			}
			RollerModule view = new RollerModule(this, context);
			RollerAdapter adapter = new RollerAdapter(this, context, items, module);
			view.roller.currentContainer.addView(adapter.getView(0, null, null));
			addView(view);
			switchHandler = new PageSwitchHandler(this, items.size(), view, module, adapter, null);
			if (items.size() > 1) {
				stopTimer();
				timer = new Timer(true);
				timer.schedule(new PageSwitchTimerTask(this), ROLL_PERIOD, ROLL_PERIOD);
			}
			break;
		}
		case 8: {
			SearchModule view = new SearchModule(this, context);
			view.button.setOnClickListener(new SearchClickListener(this, view, module));
			addView(view);
			break;
		}
		case 9:
			for (FeedItem2 item : items) {
				TextModule view = new TextModule(this, context, module, item.hotText != null && item.hotText.length() > 0);
				view.text.setText(item.hotText != null && item.hotText.length() > 0 ? item.hotText : item.title);
				view.setOnClickListener(new ModulePageItemClickListener2(this, item));
				addView(view);
			}
			break;
		case 10:
			for (FeedItem2 item : items) {
				ImageModule view = new ImageModule(this, context);
				imageLoader.displayImage(context, item.imageUrl, view.image, getPlaceholder(), getWidth(this), 0, null, 0);
				view.setOnClickListener(new ModuleItemClickAction(this, item));
				addView(view);
			}
			break;
		case 11:
			for (FeedItem2 item : items) {
				ImageBannerModule view = new ImageBannerModule(this, context);
				imageLoader.displayImage(context, item.imageUrl, view.image, getPlaceholder(), getWidth(this), 0, null, 0);
				view.setOnClickListener(new ModulePageItemClickListener(this, item));
				addView(view);
			}
			break;
		default:
			break;
		}
	}

	private void stopTimer() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		stopTimer();
		super.onDetachedFromWindow();
	}

	private Bitmap getPlaceholder() {
		if (placeholder == null) {
			placeholder = BitmapFactory.decodeResource(getResources(), R.drawable.icon32x32);
		}
		return placeholder;
	}

	/**
	 * Sets the row background of a list style and returns its text colour: 2 is a dark card with
	 * white text, 1 a white card, any other style a plain row.
	 */
	public static int applyItemStyle(ModulePageLayout layout, View view, int style) {
		switch (style) {
		case 1:
			view.setBackgroundColor(layout.getResources().getColor(R.color.sdkw_card_even));
			return layout.getResources().getColor(R.color.btncolor);
		case 2:
			view.setBackgroundColor(0x99000000);
			return 0xFFFFFFFF;
		default:
			view.setBackgroundColor(0);
			return layout.getResources().getColor(R.color.btncolor);
		}
	}

	public static Activity getActivity(ModulePageLayout layout) {
		return layout.activity != null ? layout.activity : (Activity) layout.getContext();
	}

	public static ColorScheme getColorScheme(ModulePageLayout layout) {
		return layout.colorScheme;
	}

	public static Colors getColors(ModulePageLayout layout) {
		return layout.colors;
	}

	public static StripeColors getStripeColors(ModulePageLayout layout) {
		return layout.stripeColors;
	}

	/** The page width: the screen's, as modules are built before layout. */
	public static int getWidth(ModulePageLayout layout) {
		return layout.getResources().getDisplayMetrics().widthPixels;
	}

	/** The page width less 10dp on each side. */
	public static int getContentWidth(ModulePageLayout layout) {
		return getWidth(layout) - (int) (20 * layout.getResources().getDisplayMetrics().density);
	}

	/** A third of the page width. */
	public static int getItemWidth(ModulePageLayout layout) {
		return getWidth(layout) / 3;
	}

	public static ImageLoader getImageLoader(ModulePageLayout layout) {
		return layout.imageLoader;
	}

	public static Bitmap getDisplayOptions(ModulePageLayout layout) {
		return layout.getPlaceholder();
	}

	public static Bitmap getImageOptions(ModulePageLayout layout) {
		return layout.getPlaceholder();
	}

	public static Bitmap getDefaultImage(ModulePageLayout layout) {
		return layout.getPlaceholder();
	}

	public static Bitmap getDefaultAvatar(ModulePageLayout layout) {
		return layout.getPlaceholder();
	}

	public static Bitmap getDefaultIcon(ModulePageLayout layout) {
		return layout.getPlaceholder();
	}

	/** The frame colour of framed module texts. */
	public static int getTextStyle(ModulePageLayout layout) {
		return layout.getResources().getColor(R.color.sdkw_divider);
	}

	public static List<Boolean> getTouchFlags(ModulePageLayout layout) {
		return layout.touchFlags;
	}

	public static List<Boolean> getSelectFlags(ModulePageLayout layout) {
		return layout.selectFlags;
	}

	/** True while one of the page's galleries is being touched. */
	public static boolean isScrolling(ModulePageLayout layout) {
		return layout.touchFlags.contains(Boolean.TRUE);
	}

	public static int getCurrentIndex(ModulePageLayout layout) {
		return layout.currentIndex;
	}

	public static void setCurrentIndex(ModulePageLayout layout, int index) {
		layout.currentIndex = index;
	}

	public static void increaseCurrentIndex(ModulePageLayout layout) {
		layout.currentIndex++;
	}
}
