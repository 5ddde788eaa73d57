package unnamed;

import com.pelnolin.client3207809.view.WeShopPersonalCenterView;

/**
 * Calls onLoad on the view each time it runs, on whatever thread runs it.
 */
public final class PersonalCenterRefreshRunnable
	implements Runnable
{

	private WeShopPersonalCenterView view;

	public PersonalCenterRefreshRunnable(WeShopPersonalCenterView weshoppersonalcenterview)
	{
		super();
		view = weshoppersonalcenterview;
	}

	@Override
	public final void run()
	{
		WeShopPersonalCenterView.onLoad(view);
	}
}
