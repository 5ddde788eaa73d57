/*
 * Updates the detail page after a like succeeds: it marks the product liked, puts the returned
 * liker first and rebuilds the liker grid, capped at six faces.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client32078094878.R;
import com.pelnolin.client3207809.view.WeShopDetailPageView;

final class LikeProductTask implements Runnable{

	private FavoriteRunnable parent;
	
	private ProductEntry item;
	
	LikeProductTask(FavoriteRunnable parent, ProductEntry item){
		this.parent = parent;
		this.item = item;
	}
	
	@Override
	public final void run() {
		// Both the liker list and its companion view are made visible, since an unlike that
		// emptied the list may have hidden them.
		WeShopDetailPageView.getLikeEmpty(parent.favoriteListener.view).setVisibility(View.VISIBLE);
		WeShopDetailPageView.getLikeList(parent.favoriteListener.view).setVisibility(View.VISIBLE);
		
		WeShopDetailPageView.resetLikeState(parent.favoriteListener.view);
		WeShopDetailPageView.getLikeIcon(parent.favoriteListener.view).setImageResource(R.drawable.icon_like);
		WeShopDetailPageView.getProduct(parent.favoriteListener.view).goods.liked = true;			
		WeShopDetailPageView.getProduct(parent.favoriteListener.view).goods.likers.add(0, item.like);
		// The 'more' view depends on likeCount, which this task reads but does not change.
		if(WeShopDetailPageView.getProduct(parent.favoriteListener.view).goods.likeCount>6){
			WeShopDetailPageView.getLikeMoreView(parent.favoriteListener.view).setVisibility(View.VISIBLE);
		}else{
			WeShopDetailPageView.getLikeMoreView(parent.favoriteListener.view).setVisibility(View.GONE);
		}
		// Example: six likers plus the new one make seven, so the last is removed and six remain;
		// only one entry is removed per run.
		if(WeShopDetailPageView.getProduct(parent.favoriteListener.view).goods.likers.size()>6){
			WeShopDetailPageView.getProduct(parent.favoriteListener.view).goods.likers.remove(WeShopDetailPageView.getProduct(parent.favoriteListener.view).goods.likers.size()-1);
		}			
		WeShopDetailPageView.setLikeAdapter(parent.favoriteListener.view,new ImageGridAdapter(parent.favoriteListener.view, WeShopDetailPageView.getProduct(parent.favoriteListener.view).goods.likers));
		WeShopDetailPageView.getLikeList(parent.favoriteListener.view).setAdapter(WeShopDetailPageView.getLikeAdapter(parent.favoriteListener.view));
	}

}
