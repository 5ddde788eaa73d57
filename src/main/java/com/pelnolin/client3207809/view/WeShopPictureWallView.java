/*
 * Lays out a vertical stack of full-width images, one per picture entry, inside a new scroll view
 * added to the activity's main view rather than to this view.
 */
package com.pelnolin.client3207809.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.pelnolin.client3207809.BaseActivity;

import java.util.List;

import unnamed.ApiHelper;
import unnamed.ImageItem;
import unnamed.PictureWallInfo;

public class WeShopPictureWallView extends LinearLayout {

    private BaseActivity activity;

    public WeShopPictureWallView(Context context) {
        super(context);
    }

    public final void bindPictures(BaseActivity activity, PictureWallInfo pictureWallInfo) {
        this.activity = activity;
        List<ImageItem> items = pictureWallInfo.images;
        ScrollView scrollView = new ScrollView(this.activity);
        LayoutParams scrollViewLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        this.activity.mainView.addView(scrollView, scrollViewLayoutParams);
        LinearLayout linearLayout = new LinearLayout(this.activity);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        LayoutParams linearLayoutLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        scrollView.addView(linearLayout, linearLayoutLayoutParams);
        for (int i = 0; i < items.size(); i++) {
            ImageItem item = items.get(i);
            ImageView imageView = new ImageView(this.activity);
            // Height keeps the image's aspect ratio with integer math: a 1080 px screen and an 800
            // by 600 image give 1080*600/800 = 810 px; a width of 0 throws ArithmeticException.
            LayoutParams imageViewLayoutParams = new LayoutParams(this.activity.screenWidth, this.activity.screenWidth * item.height / item.width);
            // Items with a null or empty url still get an empty ImageView of the computed size.
            if (item.url != null && !item.url.equals(""))
                this.activity.imageLoader.displayImage(this.activity, ApiHelper.buildSizedImageUrl(this.activity, item.url, this.activity.screenWidth, 0), imageView, this.activity.screenWidth, 0, null, 0);
            linearLayout.addView(imageView, imageViewLayoutParams);
        }
        // Called after all images are added, with null title and adapter.
        this.activity.setTitleAndAdapter(null, null);
    }

}
