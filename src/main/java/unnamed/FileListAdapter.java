/*
 * Binds each file-list row. Index 0 is a back entry with the up icon and the prev label. Each
 * later index shows the name of the path at the same index of the activity's file paths, with
 * either a folder icon or a file icon plus its modification time and size. Every bind attaches
 * fresh touch and click listeners carrying the row's position, so a recycled row acts on the row
 * it now shows.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnolin.client3207809.FileListActivity;
import com.pelnolin.client32078094878.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

/* ListView的数据适配器 */
public final class FileListAdapter extends BaseAdapter 
{ 
    /**
     * Row entries. They are only checked for null here, while names and file details come from the
     * activity's path list, so both lists must line up index for index.
     */
    private ArrayList files; 
    private LayoutInflater inflater;
    private int layoutRes;     
    final FileListActivity activity;

    public FileListAdapter(FileListActivity act,Context context, ArrayList files ) 
    { 
    	this.activity = act;
        this.files = files; 
        layoutRes = R.layout.listitem;
        inflater = ( LayoutInflater ) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
    } 
     
    @Override
    public int getCount() 
    { 
        return files.size(); 
    } 

    @Override
    public Object getItem( int position )
    { 
        return files.get( position ); 
    } 

    @Override
    public long getItemId( int position )
    { 
        return position; 
    } 
 
    @Override
    public View getView( int position, View convertView, ViewGroup parent ) 
    { 
        View view = convertView;
        
        int layout = layoutRes; 
             
        // A recycled row is reused as is; the fields it shows are reset below, except when its
        // entry is null, in which case it is returned unchanged.
        if(convertView == null)
        {
        	view = inflater.inflate(layout, parent, false);     	
        }

        final String fileName = (String)files.get(position);
        if(fileName != null)
        {
            // Odd rows use listcolor1 and even rows use listcolor2, so row 3 gets listcolor1;
            // ListItemTouchListener restores the same colour after a press.
            if (position % 2 == 1) {
                view.setBackgroundColor(view.getResources().getColor(
                        R.color.listcolor1));
            } else {
                view.setBackgroundColor(view.getResources().getColor(
                        R.color.listcolor2));
            }
            //设置按下的颜色
            ListItemTouchListener topL = new ListItemTouchListener(this,position);
            view.setOnTouchListener(topL);

            //标题
            TextView textTitle = (TextView)view.findViewById(R.id.title);
            textTitle.setVisibility(View.VISIBLE);

            if(position > 0)
            {
                File f = new File(FileListActivity.getFilePaths(activity).get(position));

                if(f.isDirectory())
                {
                    ImageView iv = (ImageView)view.findViewById(R.id.listicon);
                    iv.setImageDrawable(view.getResources().getDrawable(R.drawable.icon_dir));

                    TextView summary = (TextView)view.findViewById(R.id.summary);
                    summary.setVisibility(View.GONE);
                }
                else
                {
                    ImageView iv = (ImageView)view.findViewById(R.id.listicon);
                    iv.setImageDrawable(view.getResources().getDrawable(R.drawable.icon_file));

                    TextView summary = (TextView)view.findViewById(R.id.summary);
                    //设置日期
                    java.util.Date date = new java.util.Date(f.lastModified());
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(date);

                    // Calendar months start at 0, hence the +1: a March timestamp gives month 2
                    // from Calendar and prints as 03.
                    String dateString = String.format("%1$4d-%2$02d-%3$02d %4$02d:%5$02d",
                            cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH),
                            cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE));

                    String detail = dateString;
                    //设置文件大小
                    long size = f.length();

                    String sizeStr = "";
                    // Sizes are truncated to whole units. 800 bytes prints in bytes, 1500 becomes
                    // 1KB, and 2500000 becomes 2MB, since 2500000/1024/1024 is about 2.38.
                    if(size < 1024)
                    {
                        sizeStr = String.format("%d字节", size);
                    }
                    else if(size >= 1024 && size < 1024*1024)
                    {
                        sizeStr = String.format("%dKB", size/1024);
                    }
                    else if(size >= 1024*1024)
                    {
                        sizeStr = String.format("%dMB", size/1024/1024);
                    }

                    detail = detail +"    "+ sizeStr;
                    summary.setText(detail);
                    summary.setVisibility(View.VISIBLE);
                }
                textTitle.setText(f.getName());
            }
            else
            {
                // Row 0 never touches the file system; it only shows the back icon and label.
                ImageView iv = (ImageView)view.findViewById(R.id.listicon);
                iv.setImageDrawable(view.getResources().getDrawable(R.drawable.icon_dirback));
                textTitle.setText(R.string.prev);

                TextView tv = (TextView)view.findViewById(R.id.summary);
                tv.setVisibility(View.GONE);
            }

            textTitle.setMinLines(2);
            // The actionitems area is always hidden in this list.
            View layoutItems = view.findViewById(R.id.actionitems);
            layoutItems.setVisibility(View.GONE);
            view.setOnClickListener(new FileItemClickListener(this,position));
        }

        return view; 
    } 
}
