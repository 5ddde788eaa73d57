/*
 * Refreshes the comment list when an activity returns result code 222; any other result code is
 * ignored, and so are the request code and data.
 */
package unnamed;

import android.content.Intent;

import com.pelnolin.client3207809.view.WeShopCommentListView;

public final class ActivityResultListener2 implements ActivityResultCallback{

	private WeShopCommentListView view;
	
	public ActivityResultListener2(WeShopCommentListView view){
		this.view = view;
	}
	
	@Override
	public final void onResult(int requestCode, int resultCode, Intent data) {
		if(resultCode==222){
			WeShopCommentListView.refreshList(view);
		}
	}

}
