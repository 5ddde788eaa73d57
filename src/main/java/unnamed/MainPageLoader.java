/*
 * Builds the main screen after startup configuration is loaded. Home content comes from the first
 * available source: inline home HTML shown in the web view, then a configured home module page,
 * then the menu items shown as a grid or list. It then sets up the footer bar. On the first run,
 * when no footer adapter exists yet, it starts the shopping-cart count task and a login task in
 * the background. Finally it marks startup finished and clears the loading state.
 */
package unnamed;

import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.TextView;

import com.pelnolin.client3207809.MyApplication;
import com.pelnolin.client3207809.main;
import com.pelnolin.client32078094878.R;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class MainPageLoader implements Runnable
{
	private main activity;

	public MainPageLoader(main activity)
	{
		this.activity = activity;
	}

	public final void run()
	{
		// True when home HTML or a home page is configured, so the layout reset near the end runs
		// only for the menu path.
		Boolean handled = false;

		// homeHtml is dereferenced without a null check, so the config must supply a string,
		// possibly empty. A non-empty homeHtml takes precedence over homePage.
		if (!main.getAppConfig(this.activity).homeHtml.equals("") || main.getAppConfig(this.activity).homePage != null)
		{
			handled = true;
			((TextView)this.activity.findViewById(R.id.launchtxt)).setText(R.string.loadingstring4);
			if (!main.getAppConfig(this.activity).homeHtml.equals(""))
			{
				main.showWebView(this.activity);
				// The base URL from ServerConfig is what relative links and images in the HTML
				// resolve against.
				main.getWebView(this.activity).loadDataWithBaseURL(ServerConfig.getBaseUrl(this.activity, ""), main.getAppConfig(this.activity).homeHtml, "text/html", "utf-8", "");
			}
			else
			{
				// A colour of zero means none is set, so the container keeps its current
				// background.
				if (main.getAppConfig(this.activity).homePage.backgroundColor != 0)
				{
					main.getModuleContainer(this.activity).setBackgroundColor(main.getAppConfig(this.activity).homePage.backgroundColor);
				}

				if ((main.getAppConfig(this.activity).homePage.backgroundImage != null) && (!main.getAppConfig(this.activity).homePage.backgroundImage.equals("")))
				{
					new TabBackgroundLoader(this.activity, main.getModuleContainer(this.activity), main.getAppConfig(this.activity).homePage.backgroundImage)
					.execute();
				}

				ApiHelper.printDebug("addModulePage           2");

				// The splash is hidden and the main chrome shown only if the page was added.
				// Otherwise the splash stays, though startup is still marked finished at the end.
				if (main.getModulePageLayout(this.activity).addModulePage(main.getAppConfig(this.activity).homePage, null))
				{
					main.getModuleContainer(this.activity).setVisibility(android.view.View.VISIBLE);
					this.activity.findViewById(R.id.splash).setVisibility(android.view.View.GONE);
					this.activity.findViewById(R.id.logoview).setVisibility(android.view.View.GONE);
					this.activity.findViewById(R.id.footerList).setVisibility(android.view.View.VISIBLE);
					this.activity.findViewById(R.id.catall).setVisibility(android.view.View.VISIBLE);
					main.setStartupFinished(true);
					main.setLoading(this.activity, false);
				}
			}
		}
		else
		{
			// style 0 shows the menu as a grid, any other style as a list
			if (main.getAppConfig(this.activity).homeStyle == 0)
			{
				ImageTextAdapter adapter = new ImageTextAdapter(this.activity, main.getMenuItems(this.activity), R.layout.griditem,
					new String[]{"ItemImage", "ItemText"},
					new int[]{R.id.ItemImage, R.id.ItemText});
				main.getMenuListView(this.activity).setVisibility(android.view.View.GONE);
				main.getMenuGridView(this.activity).setVisibility(android.view.View.VISIBLE);
				main.getMenuGridView(this.activity).setAdapter(adapter);
				main.getMenuGridView(this.activity).setOnItemClickListener(new ItemClickListener3(this.activity));
			}
			else
			{
				ImageTextAdapter adapter = new ImageTextAdapter(this.activity, main.getMenuItems(this.activity), R.layout.mainlistitem,
					new String[]{"ItemImage", "ItemText", "ItemComment"},
					new int[]{R.id.listicon, R.id.title, R.id.summary});
				main.getMenuGridView(this.activity).setVisibility(android.view.View.GONE);
				main.getMenuListView(this.activity).setVisibility(android.view.View.VISIBLE);
				main.getMenuListView(this.activity).setAdapter(adapter);
				main.getMenuListView(this.activity).setOnItemClickListener(new ItemClickListener3(this.activity));
			}
		}

		if (main.getFooterItems(this.activity).size() > 0)
		{
			// One grid column per footer item.
			main.getFooterGridView(this.activity).setNumColumns(main.getFooterItems(this.activity).size());
			Display display = this.activity.getWindowManager().getDefaultDisplay();
			int width = display.getWidth();
			int iconcount = main.getFooterItems(this.activity).size();
			DisplayMetrics dm = new DisplayMetrics();
			display.getMetrics(dm);
			int screenWidth = dm.widthPixels;
			// Column width in pixels depends on screen width. Up to 320 gives 60; up to 480 gives
			// (width - 40) / 4, so 480 gives 110; wider screens give 120.
			int itemwidth = screenWidth <= 320 ? 60 : screenWidth <= 480 ? (screenWidth - 40) / 4 : 120;
			main.getFooterGridView(this.activity).setColumnWidth(itemwidth);// 设置列表项宽

			// The adapter, listeners and background tasks are created only while no footer adapter
			// exists. Later runs keep the existing adapter and start no new tasks.
			if (main.getFooterAdapter(this.activity) == null)
			{
				main.setFooterAdapter(this.activity, new GridAdapter(this.activity, this.activity, main.getFooterItems(this.activity)));

				main.getFooterGridView(this.activity).setAdapter(main.getFooterAdapter(this.activity));
				main.getFooterGridView(this.activity).setOnItemClickListener(new ItemClickListener3(this.activity));

				if (main.isShopCartEnabled(this.activity))
				{
					main.setShopCartTask(this.activity, new ShopCartCountTask(this.activity, null, main.getFooterAdapter(this.activity), false));
					// AsyncTask.executeOnExecutor exists only from API 11, so older versions fall
					// back to execute().
					if (Build.VERSION.SDK_INT >= 11)
					{
						// A new pool is built for each call. Because its queue is an unbounded
						// LinkedBlockingQueue, it runs a single thread that ends when the queue is empty.
						main.getShopCartTask(this.activity).executeOnExecutor(
							new ThreadPoolExecutor(
								0,
								100,
								0L,
								TimeUnit.MILLISECONDS,
								new LinkedBlockingQueue()),
								new Object[0]);
					}
					else
					{
						main.getShopCartTask(this.activity).execute(new Object[0]);
					}
				}

				// The login task starts only while MyApplication.analyticsReady is false.
				if (!MyApplication.analyticsReady)
				{
					main.setLoginTask(this.activity, new LoginTask(this.activity));
					if (Build.VERSION.SDK_INT >= 11)
					{
						main.getLoginTask(this.activity).executeOnExecutor(
							new ThreadPoolExecutor(
								0,
								100,
								0L,
								TimeUnit.MILLISECONDS,
								new LinkedBlockingQueue()),
								new Object[0]);
					}
					else
					{
						main.getLoginTask(this.activity).execute(new Object[0]);
					}
				}
			}
		}
		else
		{
			main.getFooterGridView(this.activity).setVisibility(android.view.View.GONE);
		}

		// Menu path only: sets the main background, hides the splash and shows the footer and
		// category bar.
		if (!handled)
		{
			this.activity.findViewById(R.id.mainlayout).setBackgroundResource(R.drawable.mainbg);
			this.activity.findViewById(R.id.splash).setVisibility(android.view.View.GONE);
			this.activity.findViewById(R.id.footerList).setVisibility(android.view.View.VISIBLE);
			this.activity.findViewById(R.id.catall).setVisibility(android.view.View.VISIBLE);
		}

		// Runs on every path, so the home-page branch sets these twice when its page was added.
		main.setStartupFinished(true);
		main.setLoading(this.activity, false);
	}
}
