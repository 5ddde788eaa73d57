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
    public Object getItem( int arg0 )
    { 
        return files.get( arg0 ); 
    } 

    @Override
    public long getItemId( int arg0 )
    { 
        return arg0; 
    } 
 
    @Override
    public View getView( int arg0, View arg1, ViewGroup arg2 ) 
    { 
        View localView = arg1;
        
        int layout = layoutRes; 
             
        if(arg1 == null)
        {
        	localView = inflater.inflate(layout, arg2, false);     	
        }

        final String fileName = (String)files.get(arg0);
        if(fileName != null)
        {
            if (arg0 % 2 == 1) {
                localView.setBackgroundColor(localView.getResources().getColor(
                        R.color.listcolor1));
            } else {
                localView.setBackgroundColor(localView.getResources().getColor(
                        R.color.listcolor2));
            }
            //设置按下的颜色
            ListItemTouchListener topL = new ListItemTouchListener(this,arg0);
            localView.setOnTouchListener(topL);

            //标题
            TextView textTitle = (TextView)localView.findViewById(R.id.title);
            textTitle.setVisibility(View.VISIBLE);

            if(arg0 > 0)
            {
                File f = new File(FileListActivity.getFilePaths(activity).get(arg0));

                if(f.isDirectory())
                {
                    ImageView iv = (ImageView)localView.findViewById(R.id.listicon);
                    iv.setImageDrawable(localView.getResources().getDrawable(R.drawable.icon_dir));

                    TextView summary = (TextView)localView.findViewById(R.id.summary);
                    summary.setVisibility(View.GONE);
                }
                else
                {
                    ImageView iv = (ImageView)localView.findViewById(R.id.listicon);
                    iv.setImageDrawable(localView.getResources().getDrawable(R.drawable.icon_file));

                    TextView summary = (TextView)localView.findViewById(R.id.summary);
                    //设置日期
                    java.util.Date date = new java.util.Date(f.lastModified());
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(date);

                    String dateString = String.format("%1$4d-%2$02d-%3$02d %4$02d:%5$02d",
                            cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH),
                            cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE));

                    String detail = dateString;
                    //设置文件大小
                    long size = f.length();

                    String sizeStr = "";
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
                ImageView iv = (ImageView)localView.findViewById(R.id.listicon);
                iv.setImageDrawable(localView.getResources().getDrawable(R.drawable.icon_dirback));
                textTitle.setText(R.string.prev);

                TextView tv = (TextView)localView.findViewById(R.id.summary);
                tv.setVisibility(View.GONE);
            }

            textTitle.setMinLines(2);
            View layoutItems = localView.findViewById(R.id.actionitems);
            layoutItems.setVisibility(View.GONE);
            localView.setOnClickListener(new FileItemClickListener(this,arg0));
        }

        return localView; 
    } 
}
