/*
 * Opens ShareActivity for the commodity detail page, passing its action item and the bound data's
 * title and first image URL as extras. The owning DetailBindTask supplies both the view and the
 * data.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.pelnolin.client3207809.ShareActivity;
import com.pelnolin.client3207809.view.CommodityDetailPageView;

final class ShareClickListener2 implements View.OnClickListener
{
	private DetailBindTask owner;

	ShareClickListener2(DetailBindTask detailbindtask)
	{
		owner = detailbindtask;
	}

	@Override
	public final void onClick(View v)
	{
		Intent intent = new Intent(CommodityDetailPageView.getContext(owner.view), ShareActivity.class);
		intent.putExtra("ActionItem", CommodityDetailPageView.getActionItem(owner.view));
		intent.putExtra("Title", owner.data.info.title);
		// With no images, the ImageURL extra is an empty string rather than being left out.
		intent.putExtra("ImageURL", owner.data.info.imageUrls.length > 0 ? owner.data.info.imageUrls[0] : "");
		CommodityDetailPageView.getContext(owner.view).startActivity(intent);
	}
}
