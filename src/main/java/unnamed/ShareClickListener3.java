/*
 * Opens ShareActivity on click, passing the product title, its first image URL, a fixed
 * description string and the page's action item as extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.pelnolin.client3207809.ShareActivity;
import com.pelnolin.client3207809.view.WeShopDetailPageView;

public final class ShareClickListener3 implements View.OnClickListener{

	private WeShopDetailPageView view;
	
	public ShareClickListener3(WeShopDetailPageView view){
		this.view = view;
	}
	
	@Override
	public final void onClick(View v) {

		Intent intent = new Intent(WeShopDetailPageView.getActivity(view), ShareActivity.class);
		intent.putExtra("Title", WeShopDetailPageView.getProduct(view).goods.title);
		// With no images, the ImageURL extra is left out rather than sent empty.
		if(WeShopDetailPageView.getProduct(view).goods.images.size()>0){
			intent.putExtra("ImageURL", WeShopDetailPageView.getProduct(view).goods.images.get(0));
		}
		// The description extra is this literal word, not product text.
		intent.putExtra("Description", "description");
		intent.putExtra("ActionItem", WeShopDetailPageView.getActionItem(view));
		WeShopDetailPageView.getActivity(view).startActivity(intent);							
	}

}
