/*
 * Runnable that binds one detail page from WeiboDetailData. It fills the author, descriptions,
 * thumbnail or quoted post, title and counts from data.item, picks the comment or forward list by
 * the view's tab state, and attaches click listeners. Every listener it creates receives this
 * binder and reads activity, data or detailView from it. Null data does nothing. A null item skips
 * the header part but still binds the list, links and share button.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.view.WeiboDetailPageView;
import com.pelnolin.client32078094878.R;

public final class WeiboDetailBinder implements Runnable {
   /**
    * Final and shared with every listener created below, so each one reads the same page view,
    * data and activity.
    */
   final WeiboDetailPageView detailView;
   final WeiboDetailData data;
   final BaseActivity activity;
   public WeiboDetailBinder(WeiboDetailPageView detailView, WeiboDetailData data, BaseActivity activity) {
	  this.detailView = detailView;
	  this.data = data;
	  this.activity = activity;
   }
   @Override
   public final void run() {
	  if (this.data != null) {
		 if (this.data.item != null) {
			final WeiboDetailItem item = this.data.item; 
			if (item.author != null) {
			   // The avatar loads only for a non-empty URL, so avatarUrl must be non-null whenever
			   // author is. At density 2.0, 48dp is 96px, which sizes both the requested URL and
			   // the decode.
			   if (!item.author.avatarUrl.equals("")) {
				  final int size = DensityUtil.dpToPx(this.activity, 48.0f);
                  WeiboDetailPageView.getActivity(this.detailView).imageLoader.displayImage(this.activity, ApiHelper.buildSizedImageUrl(this.activity, item.author.avatarUrl, size, size), WeiboDetailPageView.getAvatarView(this.detailView), WeiboDetailPageView.getActivity(this.detailView).iconBitmap, size, size, null, 0);
                  // Avatar and name taps both open the author's ActionItem, through separate
                  // listener classes.
                  WeiboDetailPageView.getAvatarView(this.detailView).setOnClickListener(new AuthorProfileClickListener(this, item));
			   }
			   // An empty name leaves the name view's text and listener as they were.
			   if (!item.author.name.equals("")) {
				  WeiboDetailPageView.getNameView(this.detailView).setText(item.author.name); 
		          WeiboDetailPageView.getNameView(this.detailView).setOnClickListener(new ForwardAuthorClickListener(this, item));
			   }
               // Descriptions are filled only inside the author check, so an item without an
               // author shows none, and an empty list is skipped too.
               if (item.descriptions != null) {
            	  if (item.descriptions.size() != 0) {
                     WeiboDetailPageView.fillDescription(this.detailView, item.descriptions, WeiboDetailPageView.getDescriptionContainer(this.detailView));
            	  }
               }
			}
            // There are three cases here. The item's own thumbnail is shown when present. Both
            // thumbnail views are hidden when there is neither a thumbnail nor a quoted post.
            // Otherwise the quoted post is shown, with the empty-thumbnail view visible.
            if (item.thumbnail != null && !item.thumbnail.url.equals("")) {
               WeiboDetailPageView.getThumbView(detailView).setVisibility(View.VISIBLE);
               WeiboDetailPageView.getThumbEmptyView(detailView).setVisibility(View.GONE);
               // At density 2.0, 150dp is 300px, used for both the URL size and the decode size.
               final int size = DensityUtil.dpToPx(this.activity, 150.0f);
               WeiboDetailPageView.getActivity(this.detailView).imageLoader.displayImage(this.activity, ApiHelper.buildSizedImageUrl(this.activity, item.thumbnail.url, size, size), WeiboDetailPageView.getThumbView(this.detailView), WeiboDetailPageView.getActivity(this.detailView).iconBitmap, size, size, null, 0);
               // Tapping opens ImageViewDialogActivity with this item's thumbnail URL.
               WeiboDetailPageView.getThumbView(this.detailView).setOnClickListener(new ThumbnailClickListener3(this, item));
            } else if (item.quoted == null) {
               WeiboDetailPageView.getThumbEmptyView(this.detailView).setVisibility(View.GONE);
               WeiboDetailPageView.getThumbView(detailView).setVisibility(View.GONE);
            } else {
               WeiboDetailPageView.getThumbEmptyView(this.detailView).setVisibility(View.VISIBLE);
               WeiboDetailPageView.getThumbView(detailView).setVisibility(View.GONE);
               if (item.quoted != null) {
                  final WeiboDetailItem quoted = item.quoted;
                  // Every quoted view gets its visibility set in both branches, so each one ends
                  // in a known state. The name is shown and clickable only when it is non-empty.
                  if (quoted.author != null && !quoted.author.name.equals("")) {
                     WeiboDetailPageView.getQuoteNameView(detailView).setVisibility(View.VISIBLE);
                     WeiboDetailPageView.getQuoteNameView(detailView).setText(quoted.author.name); 
                     WeiboDetailPageView.getQuoteNameView(detailView).setOnClickListener(new QuotedAuthorClickListener(this, quoted));
                  } else {
                     WeiboDetailPageView.getQuoteNameView(detailView).setVisibility(View.GONE);    
                  }
                  if (quoted.descriptions != null && quoted.descriptions.size() != 0) {
                 	WeiboDetailPageView.getQuoteDescContainer(this.detailView).setVisibility(View.VISIBLE);
                     WeiboDetailPageView.fillDescription(this.detailView, quoted.descriptions, WeiboDetailPageView.getQuoteDescContainer(this.detailView));
                  } else {
                 	WeiboDetailPageView.getQuoteDescContainer(this.detailView).setVisibility(View.GONE); 
                  }
                  if (quoted.thumbnail != null && !quoted.thumbnail.url.equals("")) {
                 	WeiboDetailPageView.getQuoteThumbView(this.detailView).setVisibility(View.VISIBLE); 
                     final int size = DensityUtil.dpToPx(this.activity, 150.0f);
                     WeiboDetailPageView.getActivity(this.detailView).imageLoader.displayImage(this.activity, ApiHelper.buildSizedImageUrl(this.activity, quoted.thumbnail.url, size, size), WeiboDetailPageView.getQuoteThumbView(this.detailView), WeiboDetailPageView.getActivity(this.detailView).iconBitmap, size, size, null, 0);
                     // The quoted thumbnail tap passes the quoted item, not the outer one.
                     WeiboDetailPageView.getQuoteThumbView(this.detailView).setOnClickListener(new ReplyImageClickListener(this, quoted));
                  } else {
                 	WeiboDetailPageView.getQuoteThumbView(this.detailView).setVisibility(View.GONE); 
                  }
                  // These labels show the quoted post's counts, with the string and number joined
                  // directly: a count of 7 gives the comment string followed by "7". They are set
                  // only in the quoted branch.
                  WeiboDetailPageView.getCommentCountView(this.detailView).setText(WeiboDetailPageView.getActivity(detailView).getString(R.string.comment) + quoted.commentCount);
                  WeiboDetailPageView.getForwardCountView(this.detailView).setText(WeiboDetailPageView.getActivity(detailView).getString(R.string.forward) + quoted.forwardCount);
               }
            }
            // An empty title leaves the title view's text as it was, and the title must be
            // non-null.
            if (!item.title.equals("")) {
            	WeiboDetailPageView.getTitleView(this.detailView).setText(item.title);
            }
            // The label is the forward string, a colon and the count: forwardCount 12 gives the
            // forward string followed by ":12".
            WeiboDetailPageView.getForwardTextView(this.detailView).setText(WeiboDetailPageView.getActivity(detailView).getString(R.string.forward) + ":" + item.forwardCount);
            WeiboDetailPageView.getForwardTextView(this.detailView).setOnClickListener(new ForwardTabClickListener(this));
            
            // The comment label gets listtitlecolor at bind time. ForwardTabSwitchRunnable swaps the two
            // label colours when tab 2 is chosen.
            WeiboDetailPageView.getCommentTextView(this.detailView).setTextColor(this.detailView.getResources().getColor(R.color.listtitlecolor));
            WeiboDetailPageView.getCommentTextView(this.detailView).setText(WeiboDetailPageView.getActivity(detailView).getString(R.string.comment) + ":" + item.commentCount);
            WeiboDetailPageView.getCommentTextView(this.detailView).setOnClickListener(new WeiboCommentTabClickListener(this));
		 }
         // Tab state 1 binds comments and 2 binds forwards. Any other value leaves the list's
         // adapter as it was.
         switch (WeiboDetailPageView.getTabState(this.detailView)) {
         case 1:
        	// The adapter is replaced only when the section has at least one item. A missing or
        	// empty section keeps whatever adapter the list already had.
        	if (this.data.commentSection != null && this.data.commentSection.items.size() > 0) {
                WeiboDetailPageView.setCommentAdapter(this.detailView, new CommentAdapter(this.detailView, this.activity, this.data.commentSection.items));
                if (this.data.commentSection.moreLink != null) {
                  // The see-more row is added after the server items, so at this point it is the
                  // adapter's last item.
                  WeiboDetailPageView.getCommentAdapter(this.detailView).items.add(new SeeMoreItem(WeiboDetailPageView.getActivity(this.detailView).getString(R.string.seemore)));
                } 
                WeiboDetailPageView.getListView(this.detailView).setAdapter(WeiboDetailPageView.getCommentAdapter(this.detailView));
                // Runs after setAdapter, so it works from the adapter just set.
                this.detailView.setListViewHeightBasedOnChildren(WeiboDetailPageView.getListView(this.detailView));	
        	}
        	break;
         case 2:
        	if (this.data.forwardSection != null && this.data.forwardSection.items.size() > 0) {
                WeiboDetailPageView.setForwardAdapter(this.detailView, new CommentAdapter(this.detailView, this.activity, this.data.forwardSection.items));
                if (this.data.forwardSection.moreLink != null) {
                  WeiboDetailPageView.getForwardAdapter(this.detailView).items.add(new SeeMoreItem(WeiboDetailPageView.getActivity(this.detailView).getString(R.string.seemore))); 
                  // Unlike the comment tab, the forward tab also hands moreLink to
                  // addForwardItems.
                  WeiboDetailPageView.addForwardItems(this.detailView, data.forwardSection.moreLink); 
                }
                WeiboDetailPageView.getListView(this.detailView).setAdapter(WeiboDetailPageView.getForwardAdapter(this.detailView));
                this.detailView.setListViewHeightBasedOnChildren(WeiboDetailPageView.getListView(this.detailView));	
        	}
         }        	
         // Profile and detail taps are wired only when the matching link exists. Otherwise those
         // views keep any listener they had before.
         if (this.data.profileLink != null) {
        	 WeiboDetailPageView.getProfileView(this.detailView).setOnClickListener(new OpenProfileClickListener(this));
         }
         if (this.data.detailLink != null) {
        	 WeiboDetailPageView.getDetailView(this.detailView).setOnClickListener(new OpenDetailClickListener(this)); 
         }
         // The share listener is attached whenever data is non-null, even when item is null.
         WeiboDetailPageView.getShareButton(this.detailView).setOnClickListener(new ShareClickListener4(this));
	  }
   }
}
