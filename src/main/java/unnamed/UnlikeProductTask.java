/*
 * Updates the detail page after an unlike: it marks the product not liked, removes the liker whose
 * id matches the returned one, then either rebuilds the liker grid or hides it when no likers
 * remain.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client32078094878.R;
import com.pelnolin.client3207809.view.WeShopDetailPageView;

final class UnlikeProductTask implements Runnable{

	private FavoriteRunnable parent;
	private ProductEntry item;
	
	UnlikeProductTask(FavoriteRunnable parent, ProductEntry item){
		this.parent = parent;
		this.item = item;
	}
	
	@Override
	public final void run() {
		WeShopDetailPageView.resetLikeState(parent.favoriteListener.view);
		WeShopDetailPageView.getLikeIcon(parent.favoriteListener.view).setImageResource(R.drawable.icon_unlike);
		WeShopDetailPageView.getProduct(parent.favoriteListener.view).goods.liked = false;	
		// The search runs from the end and removes only the first match it finds; if no id
		// matches, the list is unchanged.
		for(int k=WeShopDetailPageView.getProduct(parent.favoriteListener.view).goods.likers.size()-1;k>=0;k--){
			if(WeShopDetailPageView.getProduct(parent.favoriteListener.view).goods.likers.get(k).id==item.like.id){
				WeShopDetailPageView.getProduct(parent.favoriteListener.view).goods.likers.remove(k);
				break;
			}				
		}
	
		if(WeShopDetailPageView.getProduct(parent.favoriteListener.view).goods.likers.size()>0){
			// As with a like, the 'more' view follows likeCount, which is read here but not
			// changed.
			if(WeShopDetailPageView.getProduct(parent.favoriteListener.view).goods.likeCount>6){
				WeShopDetailPageView.getLikeMoreView(parent.favoriteListener.view).setVisibility(View.VISIBLE);
			}else{
				WeShopDetailPageView.getLikeMoreView(parent.favoriteListener.view).setVisibility(View.GONE);
			}					
			WeShopDetailPageView.setLikeAdapter(parent.favoriteListener.view,new ImageGridAdapter(parent.favoriteListener.view, WeShopDetailPageView.getProduct(parent.favoriteListener.view).goods.likers));
			WeShopDetailPageView.getLikeList(parent.favoriteListener.view).setAdapter(WeShopDetailPageView.getLikeAdapter(parent.favoriteListener.view));
		}else{
			// INVISIBLE keeps the grid's space in the layout, while the companion view is removed
			// with GONE.
			WeShopDetailPageView.getLikeList(parent.favoriteListener.view).setVisibility(View.INVISIBLE);
			WeShopDetailPageView.getLikeEmpty(parent.favoriteListener.view).setVisibility(View.GONE);
		}
	}

}
