/*
 * Renders the chat history list, turning each ChatMessage into either a message bubble or a
 * load-more row. Rows with a non-zero userId use one of two layouts chosen by fromSelf, which
 * match the two view types reported to the list, and cache their child views in a ChatViewHolder
 * stored as the view tag. A row with userId 0 becomes a tagless load-more view, and clicking it
 * starts the next history load. The message list is shared with the history view and filled by
 * ChatHistoryLoader, which also blanks the times this adapter hides.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.view.WeShopMessageHistroyListView;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;

public final class ChatMessageAdapter extends BaseAdapter
{
 BaseActivity activity;
 
 /**
  * Shared list that ChatHistoryLoader also edits; the adapter only reads it, so changes show only
  * after notifyDataSetChanged.
  */
 ArrayList messages;
  
 private LayoutInflater inflater;
  
 private int typeFrom = 0;
 
 private int typeTo = 1;
      
 private int avatarSize;
 
	  
  final WeShopMessageHistroyListView historyView;
 
  public ChatMessageAdapter(WeShopMessageHistroyListView historyView, BaseActivity activity, ArrayList messages)
  {
	  this.historyView = historyView;
      this.activity = activity;
      this.messages = messages;
      this.inflater = LayoutInflater.from(activity);
      // Avatar edge in pixels for 48dp, used both for the sized image URL and for the display
      // size.
      this.avatarSize = DensityUtil.dpToPx(activity, 48.0F);
  }
 
  public final int getCount()
  {
    return this.messages.size();
  }
 
  public final Object getItem(int position)
  {
    return this.messages.get(position);
  }
 
  public final long getItemId(int position)
  {
    return position;
  }
 
  public final int getItemViewType(int position)
  {
    // fromSelf maps to view type 0 and everything else to 1, so a view recycled into getView comes
    // from a row of the same layout.
    return ((ChatMessage)this.messages.get(position)).fromSelf ? this.typeFrom : this.typeTo;
  }
 
  public final int getViewTypeCount()
  {
    return 2;
  }
 
  public final View getView(int position, View convertView, ViewGroup parent)
  {
    ChatMessage message = (ChatMessage)this.messages.get(position);
    if (message.userId != 0L)
    {
      ChatViewHolder holder;
      // Only views that carry a holder tag are reused; the load-more row is inflated without a
      // tag, so it never enters this branch as a message row.
      if ((convertView != null) && (convertView.getTag() != null))
        holder = (ChatViewHolder)convertView.getTag();
      else
      {
        holder = new ChatViewHolder(historyView);
        // The layout is chosen only when inflating; a reused view keeps its layout, and that
        // layout matches because getItemViewType splits rows by the same flag.
        if (message.fromSelf)
          convertView = View.inflate(this.activity,
          R.layout.shop_chat_from_item, null);
        else
          convertView = View.inflate(this.activity,
          R.layout.shop_chat_to_item, null);
        holder.time = ((TextView)convertView.findViewById(R.id.chatTime));
        holder.avatar = ((ImageView)convertView.findViewById(R.id.chatImg));
        convertView.findViewById(R.id.chatMsgLayout);
        holder.text = ((TextView)convertView.findViewById(R.id.chatMsgText));
        convertView.findViewById(R.id.chatMsgImg);
        holder.attachImage = ((ImageView)convertView.findViewById(R.id.chatAttach));
        convertView.setTag(holder);
      }
 
      // Loads the sender image at the avatar size, showing smallIconBitmap until it arrives.
      this.activity.imageLoader.displayImage(this.activity, ApiHelper.buildSizedImageUrl(this.activity, message.imageUrl, this.avatarSize, this.avatarSize), holder.avatar, this.activity.smallIconBitmap, this.avatarSize, this.avatarSize, null, 0);
      
      // A new listener is set on every bind, so a click always refers to the message now shown in
      // this recycled row.
      holder.avatar.setOnClickListener(new ProfileClickListener(this, message));
   
      // Empty or null text hides the text view; other text is capped at half the screen width, for
      // example 540px on a 1080px screen.
      if ((message.text == null) || (message.text.equals("")))
      {
        holder.text.setVisibility(View.GONE);
      }
      else
      {
        holder.text.setVisibility(View.VISIBLE);
        holder.text.setMaxWidth(this.activity.screenWidth * 1 / 2);
        holder.text.setText(message.text);
      }

      // ChatHistoryLoader blanks times within 20 minutes of its reference time, and a blank time
      // hides the time view here; time is expected to be non-null because equals is called on it.
      if (message.time.equals(""))
      {
        holder.time.setVisibility(View.GONE);
      }
      else
      {
        holder.time.setVisibility(View.VISIBLE);
        holder.time.setText(message.time);
      }
      
      // attachId 0 means the message has no attachment; any other value makes the attachment
      // clickable to open the preview for that id.
      if (message.attachId == 0l)
      {
    	  holder.attachImage.setVisibility(View.GONE);
      }
      else
      {
    	  holder.attachImage.setVisibility(View.VISIBLE);
      	  holder.attachImage.setOnClickListener(new ImagePreviewClickListener(this, message));
      }
      
    }
    else
    {
    	
        // While a load is running, a passed load-more row is not rebuilt and is returned as is.
        if (!WeShopMessageHistroyListView.isLoading(historyView) || (convertView == null) || (convertView.getTag() != null))
        {
          // In the full list-item layout only the loading indicator stays visible, and no tag is
          // set, which keeps this view out of the holder branch above.
          convertView = this.inflater.inflate(R.layout.listitemfull, null);
          convertView.findViewById(R.id.loading).setVisibility(View.VISIBLE);
          convertView.findViewById(R.id.listicon).setVisibility(View.GONE);
          convertView.findViewById(R.id.imgsmall).setVisibility(View.GONE);
          convertView.findViewById(R.id.summary).setVisibility(View.GONE);
          convertView.findViewById(R.id.adddate).setVisibility(View.GONE);
          convertView.findViewById(R.id.actionbtn).setVisibility(View.GONE);
          convertView.findViewById(R.id.title).setVisibility(View.GONE);
        	
          convertView.setOnClickListener(new LoadMoreClickListener(this));
        }
    }

    
    // For the load-more row during a load, this can be the recycled view returned unchanged.
    return convertView;
  }
}
