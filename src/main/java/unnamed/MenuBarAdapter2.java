/*
 * Adapter for the menu bar's ActionItem rows. Items with uiControl 100, 101, 102 or 105 get a
 * fixed icon, title and click handler; any other item gets an icon chosen from its action id, zone
 * id and title text, with a remote image as fallback. Each bind of a non-null item installs a new
 * click listener, so a recycled row never keeps the previous item's handler.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnolin.client3207809.view.BaseMenuBar;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;

final public class MenuBarAdapter2 extends BaseAdapter {
	/**
	 * Context for string lookups and the activity that the home and option click handlers act on.
	 */
	Activity activity;
  String caption;
  
  private ArrayList items;
  private LayoutInflater inflater;

  /**
   * Read by the click handlers to close the menu and reach its refresh listener, and here to reach
   * its image loader.
   */
  final BaseMenuBar menuBar;

  public MenuBarAdapter2(BaseMenuBar menuBar, Activity activity,
      ArrayList items, String text) {
  	this.menuBar = menuBar;
    this.activity = activity;
    this.items = items;
    this.caption = text;
    this.inflater = (LayoutInflater) activity
        .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
  }

  @Override public final int getCount() { return items.size(); }
  @Override public final Object getItem(int position) { return items.get(position); }
  @Override public final long getItemId(int position) { return position; }

  public final View getView(int position, View convertView, ViewGroup parent) {
    ItemViewHolder2 holder = null;
    ActionItem item = (ActionItem) items.get(position);
    // A null item skips all binding, and convertView is returned as given.
    if (item != null) {
      // Only a view tagged with ItemViewHolder2 is reused; anything else is re-inflated.
      if (convertView == null || convertView.getTag() == null
          || !(convertView.getTag() instanceof ItemViewHolder2)) {
        convertView = inflater.inflate(R.layout.menubar_item, null);
        holder = new ItemViewHolder2(this);
        holder.icon = (ImageView) convertView.findViewById(R.id.icon);
        holder.title = (TextView) convertView.findViewById(R.id.name);
        convertView.setTag(holder);
      } else {
        holder = (ItemViewHolder2) convertView.getTag();
      }
      
      // Codes 100, 101, 102 and 105 are fixed buttons; any other value goes to the icon matching
      // in default.
      switch (item.uiControl) {
        case 100: {// home.
          holder.icon.setBackgroundResource(R.drawable.button_icon_home);
          holder.title.setText(menuBar.getResources().getString(R.string.backhome));
          convertView.setOnClickListener(new MenuBarHomeClickListener(this));
          break;
        }
        case 101: {// option
          holder.icon.setBackgroundResource(R.drawable.button_icon_option);
          holder.title.setText(menuBar.getResources().getString(R.string.option));
          convertView.setOnClickListener(new MenuBarOptionClickListener(this));
          break;
        }
        case 102: {// refresh
          holder.icon.setBackgroundResource(R.drawable.button_icon_refresh);
          holder.title.setText(menuBar.getResources().getString(R.string.refresh));
          convertView.setOnClickListener(new MenuBarRefreshClickListener(this));
          break;
        }
        
        case 105: {// save
          holder.icon.setBackgroundResource(R.drawable.button_icon_save);
          holder.title.setText(menuBar.getResources().getString(R.string.downloadimage));
          convertView.setOnClickListener(new ButtonListener(this));
          break;
        }
        default:

          // 0 means no built-in icon matched, which lets the image URL fallback below apply.
          int drawableId = 0;
          // Chooses the custom icon.
          try{
          Context context = this.activity;
          int zoneId = item.zoneId;
          int actionId = item.actionId;
          String title = item.actionName;
          
          // Branches are tried in order and the first match wins: for action 500, a title
          // containing the share2wb text gets the twitter icon even if it also holds the share
          // text, and reply2all is tested before reply.
          if (actionId == 401) {// 赞
            drawableId = R.drawable.button_icon_dz;
          } else if (zoneId == 5 && actionId == 1 
          		&& title.indexOf(context.getString(R.string.annex)) != -1) {// 有附件
            drawableId = R.drawable.button_icon_attach;
          } else if (actionId == 500 && title.indexOf(context.getString(R.string.share2wb)) != -1) {// 转发
            drawableId = R.drawable.button_icon_twitter;
          } else if (actionId == 500 && title.indexOf(context.getString(R.string.share)) != -1) {// 转发
            drawableId = R.drawable.button_icon_fenxiang;
          } else if (actionId == 800) {// 收藏
            drawableId = R.drawable.button_icon_fav;
          } else if (actionId == 500 && title.indexOf(context.getString(R.string.reply2all)) != -1) {// 回复全部
            drawableId = R.drawable.button_icon_replyall;
          } else if (actionId == 500 && title.indexOf(context.getString(R.string.reply)) != -1) {// 回复一个人
            drawableId = R.drawable.button_icon_reply;
          } else if (actionId == 500 && title.indexOf(context.getString(R.string.forwarding)) != -1) {// 转发一个人
            drawableId = R.drawable.button_icon_fw;
          } else if (title.indexOf(context.getString(R.string.buy)) == -1 && title.indexOf(context.getString(R.string.offered)) == -1) {
            if(title.indexOf(context.getString(R.string.evaluate)) !=  -1){// 评价
              drawableId = R.drawable.button_icon_pingjia;
            } else if(title.indexOf(context.getString(R.string.wang)) !=  -1){
              drawableId = R.drawable.button_icon_wangwang;
            } else if(title.indexOf(context.getString(R.string.shop)) !=  -1){
              drawableId = R.drawable.button_icon_view;
            } else{
              if (actionId == 500){
							  drawableId = R.drawable.button_icon_write;
						  }
            }
          } else {// 去购买
            drawableId = R.drawable.button_icon_buy;
          }
          
          }catch(Exception e){
        	  // Any exception during matching, such as a null actionName reaching a title check,
        	  // leaves no built-in icon.
        	  drawableId=0;
          } 

          // Setting resource 0 first clears the background, so a recycled row whose new item has
          // no built-in icon and no image URL does not keep the old icon.
          holder.icon.setBackgroundResource(drawableId);
          if (drawableId != 0) {
            holder.icon.setBackgroundResource(drawableId);
          } else if (!item.imageUrl.equals("")) {
          	// The URL is rewritten on the item itself, e.g. icon_32x32.png becomes icon_64x64.png,
          	// so later binds find nothing left to replace; the image is loaded at 128 by 128.
          	item.imageUrl = item.imageUrl.replace("32x32", "64x64");
            BaseMenuBar.getImageLoader(menuBar).displayImage(this.activity, item.imageUrl,
                holder.icon, null, 128, 128, null, 0);
          }

          // The title is set only for a non-empty actionName. Otherwise the text is cleared.
          if (!item.actionName.equals("")) {
            holder.title.setText(item.actionName);
          } else {
            holder.title.setText("");
          }
          // The listener holds this row's item, so a click acts on the item bound last.
          convertView.setOnClickListener(new ItemClickListener4(this, item));
          break;
      }
    }
    return convertView;
  }
}
