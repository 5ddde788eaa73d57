/*
 * Renders OptionItem rows for OptionListActivity's option list. getView reuses a row whose tag
 * holds an ItemViewHolder, or else inflates option_item. It then sets the title and looks up an
 * icon by name from the row position. Finally it attaches a click listener chosen by the item's
 * type plus an ItemTouchBackgroundListener. The click listeners keep this adapter and use its
 * activity field.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnolin.client3207809.OptionListActivity;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;

public final class OptionListAdapter extends BaseAdapter
{
  final OptionListActivity activity;
  /**
   * The constructor replaces this with the caller's list, so getCount and getItem see later
   * changes to that same list.
   */
  ArrayList items = new ArrayList();

  private LayoutInflater inflater;

  public OptionListAdapter(OptionListActivity listActivity, Context context, ArrayList optionItems)
  {
    this.activity = listActivity;
    this.items = optionItems;
    this.inflater = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
  }

  @Override
  public final int getCount() {
    return this.items.size();
  }

  @Override
  public final Object getItem(int position) {
    return this.items.get(position);
  }

  @Override
  public final long getItemId(int position) {
    // The id is the item's type, not its position, so rows sharing a type share an id.
    return ((OptionItem)this.items.get(position)).type;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    View view = convertView;
    OptionItem item = (OptionItem)this.items.get(position);
    // A null entry returns convertView as passed, which can itself be null.
    if (item == null) return view;
    ItemViewHolder holder;
    //复用或创建条目视图
    if ((view == null) || (view.getTag() == null)) {
      holder = new ItemViewHolder(this);
      view = this.inflater.inflate(R.layout.option_item, null);
      holder.label = ((TextView)view.findViewById(R.id.text));
      holder.icon = ((ImageView)view.findViewById(R.id.image));
      view.setTag(holder);
    } else {
      holder = (ItemViewHolder)view.getTag();
    }

    holder.label.setText(item.title);
    //如果显示ICON
    if(activity.showIcons) {
    	// With icons shown, position 0 asks for "icon_menu0" and positions 1 to 5 for "icon_menu"
    	// plus position+1 (position 2 gives "icon_menu3"). So "icon_menu1" is never requested
    	// here, and positions above 5 set no icon in this branch.
    	switch(position) {
    	case 0:
			 holder.icon.setImageResource(DensityUtil.getDrawableId(activity, "icon_menu"+position));
			 break;
    	case 1:
			 holder.icon.setImageResource(DensityUtil.getDrawableId(activity, "icon_menu"+(position + 1)));
			 break;
		case 2:
			 holder.icon.setImageResource(DensityUtil.getDrawableId(activity, "icon_menu"+(position + 1)));
			 break;
		case 3:
			 holder.icon.setImageResource(DensityUtil.getDrawableId(activity, "icon_menu"+(position + 1)));
			 break;
		case 4:
			 holder.icon.setImageResource(DensityUtil.getDrawableId(activity, "icon_menu"+(position + 1)));
			 break;
		case 5:
			 holder.icon.setImageResource(DensityUtil.getDrawableId(activity, "icon_menu"+(position + 1)));
			 break;
		}			 
    } else {
    	// Without icons, each position uses its own number: position 2 gives "icon_menu2".
    	holder.icon.setImageResource(DensityUtil.getDrawableId(activity, "icon_menu"+position));	
    }
    // Types 1 to 7 each get a new listener of their own class on every bind. Any other type sets
    // none, so a recycled row keeps whatever listener it had before.
    switch(item.type) {
      case 1:
    	  //创建事件监听
    	  View.OnClickListener handleimage=new OptionCaptureClickListener(this);
    	  view.setOnClickListener(handleimage);
    		
    		break;
      case 2:
    	  //创建事件监听
    	  View.OnClickListener settingimage=new OptionSettingsClickListener(this);
    	  view.setOnClickListener(settingimage);
    		
    		break;
      case 3:
    	  //创建事件监听
    	  View.OnClickListener updateimage=new OptionUpdateClickListener(this);
    	  view.setOnClickListener(updateimage);
    		
    		break;
      case 4:
    	  //创建事件监听
    	  View.OnClickListener shareimage=new OptionShareClickListener(this);
    	  view.setOnClickListener(shareimage);
    		
    		break;
      case 5:
    	  //创建事件监听
    	  View.OnClickListener aboutimage=new AboutDialogClickListener(this);
    	  view.setOnClickListener(aboutimage);
    		
    		break;
      case 6:
    	  //创建事件监听
    	  View.OnClickListener optionimage=new OptionMenuItemListener(this);
    	  view.setOnClickListener(optionimage);
    		
    		break;
      case 7:
    	  //创建事件监听
    	  View.OnClickListener clearcacheimage=new OptionLogoutClickListener(this);
    	  view.setOnClickListener(clearcacheimage);
    		
    		break;
      default:
    		break;
    }

    //创建一个触摸事件监听
    View.OnTouchListener itemtouchimage=new ItemTouchBackgroundListener(this,position);
    view.setOnTouchListener(itemtouchimage);
    // The list background is reset on every getView call.
    activity.optionList.setBackgroundResource(R.drawable.roundliview_bg);

    return view;
  }
}
