/*
 * Fills the shake view's result panel from the item that ShakeLoadTask stored, choosing what to
 * fill by item type: 11 reads detail.product, 12 and 19 read detail.post, and 18 reads
 * detail.user. Each branch loads images through the activity's image loader at a requested pixel
 * size, sets the panel's texts, and attaches a click listener to that panel. After any branch,
 * including a type with no case, the result panel is made visible and loading is cleared.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.CShakeView;
import com.pelnolin.client32078094878.R;

public final class ShakeUpdateTask implements Runnable {
	final CShakeView shakeView;

	public ShakeUpdateTask(CShakeView shakeView) {
		this.shakeView = shakeView;
	}

	@Override
	public final void run() {
		// With no item, nothing runs: the panel stays as it was and loading is not cleared here.
		if (CShakeView.getItem(shakeView) != null) {
			switch (CShakeView.getItemType(shakeView)) {
			// Product: the image is requested as an imageSize square, then the name is set, then
			// the price is shown after the R.string.yuan text.
			case 11:
				CShakeView.getActivity(shakeView).imageLoader.displayImage(CShakeView
						.getActivity(shakeView), ApiHelper.buildSizedImageUrl(CShakeView
						.getActivity(shakeView), CShakeView.getItem(shakeView).detail.product.imageUrl,
						CShakeView.getImageSize(shakeView), CShakeView.getImageSize(shakeView)),
						CShakeView.getProductImage(shakeView),
						CShakeView.getActivity(shakeView).iconBitmap,
						CShakeView.getImageSize(shakeView),
						CShakeView.getImageSize(shakeView), null, 0);

				CShakeView.getProductTitle(shakeView).setText(
						CShakeView.getItem(shakeView).detail.product.name);

				// The price is joined to the string by concatenation; for example, a price of 9.9
				// appears directly after the yuan text.
				CShakeView.getProductPrice(shakeView).setText(
						CShakeView.getActivity(shakeView).getString(
								R.string.yuan)
								+ CShakeView.getItem(shakeView).detail.product.price);

				// Each panel's listener launches the item's first action when tapped.
				CShakeView.getProductPanel(shakeView)
						.setOnClickListener(
								new ShakeFirstItemClickListener(
										this));

				break;
			case 12:
				// iconSize comes from DensityUtil.dpToPx for 32 dp and is used as both the request
				// size and the display size.
				int iconSize = DensityUtil.dpToPx(CShakeView.getActivity(shakeView),
						32.0F);

				CShakeView.getActivity(shakeView).imageLoader.displayImage(CShakeView
						.getActivity(shakeView), ApiHelper.buildSizedImageUrl(CShakeView
						.getActivity(shakeView), CShakeView.getItem(shakeView).detail.post.iconUrl,
						iconSize, iconSize), CShakeView.getPostIcon(shakeView),
						CShakeView.getActivity(shakeView).smallIconBitmap,
						iconSize, iconSize, null, 0);

				// A colon is appended to the author name, ahead of the post text.
				CShakeView.getPostAuthor(shakeView).setText(
						CShakeView.getItem(shakeView).detail.post.author + ":");

				CShakeView.getPostText(shakeView).setText(
						CShakeView.getItem(shakeView).detail.post.text);

				// Only a non-empty imageUrl makes the post image visible and loads it at
				// imageSize.
				if (!CShakeView.getItem(shakeView).detail.post.imageUrl.equals("")) {
					CShakeView.getPostImage(shakeView).setVisibility(View.VISIBLE);

					CShakeView.getActivity(shakeView).imageLoader
							.displayImage(CShakeView.getActivity(shakeView),
									ApiHelper.buildSizedImageUrl(CShakeView
											.getActivity(shakeView),
											CShakeView
													.getItem(shakeView).detail.post.imageUrl,
											CShakeView
													.getImageSize(shakeView),
											CShakeView
													.getImageSize(shakeView)),
									CShakeView.getPostImage(shakeView),
									CShakeView.getActivity(shakeView).iconBitmap,
									CShakeView.getImageSize(shakeView),
									CShakeView.getImageSize(shakeView), null, 0);
				} else {
					// GONE, so the hidden image takes no space in the layout.
					CShakeView.getPostImage(shakeView).setVisibility(View.GONE);
				}

				CShakeView.getPostPanel(shakeView)
						.setOnClickListener(
								new ShakeSecondItemClickListener(
										this));

				break;
			// Picture: only the post's imageUrl is shown, at imageSize, and the picture panel gets
			// a ShakeClickListener.
			case 19:
				CShakeView.getActivity(shakeView).imageLoader.displayImage(CShakeView
						.getActivity(shakeView), ApiHelper.buildSizedImageUrl(CShakeView
						.getActivity(shakeView), CShakeView.getItem(shakeView).detail.post.imageUrl,
						CShakeView.getImageSize(shakeView), CShakeView
								.getImageSize(shakeView)), CShakeView
						.getPictureImage(shakeView), CShakeView.getActivity(shakeView).iconBitmap,
						CShakeView.getImageSize(shakeView), CShakeView
								.getImageSize(shakeView), null, 0);

				CShakeView.getPicturePanel(shakeView).setOnClickListener(
						new ShakeClickListener(this));
				break;
			// User: sets the avatar at imageSize, the name, a gender icon chosen by the male flag,
			// the info and the description.
			case 18:
				CShakeView.getActivity(shakeView).imageLoader.displayImage(CShakeView
						.getActivity(shakeView), ApiHelper.buildSizedImageUrl(CShakeView
						.getActivity(shakeView), CShakeView.getItem(shakeView).detail.user.avatarUrl,
						CShakeView.getImageSize(shakeView), CShakeView.getImageSize(shakeView)),
						CShakeView.getUserAvatar(shakeView),
						CShakeView.getActivity(shakeView).iconBitmap,
						CShakeView.getImageSize(shakeView),
						CShakeView.getImageSize(shakeView), null, 0);

				CShakeView.getUserName(shakeView).setText(
						CShakeView.getItem(shakeView).detail.user.name);

				if (CShakeView.getItem(shakeView).detail.user.male)
					CShakeView.getUserGender(shakeView).setImageResource(
							R.drawable.weibo_user_male);
				else {
					CShakeView.getUserGender(shakeView).setImageResource(
							R.drawable.weibo_user_female);
				}

				CShakeView.getUserInfo(shakeView).setText(
						CShakeView.getItem(shakeView).detail.user.info);

				CShakeView.getUserDescription(shakeView).setText(
						CShakeView.getItem(shakeView).detail.user.description);

				CShakeView.getUserPanel(shakeView).setOnClickListener(
						new ShakeThirdItemClickListener(this));

				break;
			}

			// This runs after every case and for types with no case, so the panel becomes visible
			// in both situations.
			CShakeView.getResultPanel(shakeView).setVisibility(View.VISIBLE);
			// Loading is cleared here, on the UI side, rather than in ShakeLoadTask.
			CShakeView.setLoading(shakeView, false);
		}
	}
}
