/*
 * Opens BaseActivity on click with the product's description info under 'Pictures' and, under
 * 'ActionItem', a new ActionItem whose action type is set to 200002.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.view.WeShopDetailPageView;

public final class PictureClickListener3 implements View.OnClickListener{

	private WeShopDetailPageView view;
	
	public PictureClickListener3(WeShopDetailPageView view){
		this.view = view;
	}
	
	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(WeShopDetailPageView.getActivity(view), BaseActivity.class);
		intent.putExtra("Pictures", WeShopDetailPageView.getProduct(view).descInfo);
		ActionItem item = new ActionItem();
		item.actionType=200002;
		intent.putExtra("ActionItem", item);
		WeShopDetailPageView.getActivity(view).startActivity(intent);	
	}

}
