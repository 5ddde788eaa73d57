/*
 * Opens the product's images in AlbumActivity when a gallery item is tapped. It passes the whole
 * image list as a string array under "piclist" and sets "isExtends" to true. The tapped position
 * is not passed.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.pelnolin.client3207809.AlbumActivity;
import com.pelnolin.client3207809.view.WeShopDetailPageView;

public final class PhotoItemClickListener implements AdapterView.OnItemClickListener
{
	private WeShopDetailPageView view;
	
	public PhotoItemClickListener(WeShopDetailPageView view) {
		this.view = view;
	}
	
    @Override
    public final void onItemClick(final AdapterView parent, final View view, final int position, final long id)
    {
    	Intent intent = new Intent(WeShopDetailPageView.getActivity(this.view), AlbumActivity.class);
		intent.putExtra("isExtends", true);
		intent.putExtra("piclist", WeShopDetailPageView.getProduct(this.view).goods.images.toArray(new String[0]));
		WeShopDetailPageView.getActivity(this.view).startActivity(intent);
    }
}
