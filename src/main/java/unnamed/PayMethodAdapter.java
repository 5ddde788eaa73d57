package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnolin.client3207809.WeShopPayActivity;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;

public final class PayMethodAdapter extends BaseAdapter {
	ArrayList payMethods;
	Context context;
	private LayoutInflater inflater;
	final WeShopPayActivity activity;
	
	public PayMethodAdapter(WeShopPayActivity activity, Context context){
		this.activity = activity;
		payMethods = activity.payMethods;
		this.context = context;
		
		inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	@Override  
    public final int getCount(){
		return payMethods.size();
	}

	@Override  
    public final Object getItem(final int position){
		return payMethods.get(position);
	}

	@Override  
    public final long getItemId(final int position){
		return position;
	}

	// 获得每一个Item在ListView中的显示  
    @Override  
    public final View getView(final int position, final View convertView, final ViewGroup parent){   	
    	View v = inflater.inflate(R.layout.paylistitem, null);
    	ImageView listIcon = (ImageView) v.findViewById(R.id.listicon); 
    	TextView PayName = (TextView) v.findViewById(R.id.name);   
    	if (((PayMethod)payMethods.get(position)).type == 3){
    		listIcon.setImageResource(activity.getResources().getIdentifier("paylogo_1", "drawable", activity.getPackageName()));
    	}else if(((PayMethod)payMethods.get(position)).type == 4){
    		listIcon.setImageResource(activity.getResources().getIdentifier("paylogo_2", "drawable", activity.getPackageName()));
    	}else if(((PayMethod)payMethods.get(position)).type == 5){
    		listIcon.setImageResource(activity.getResources().getIdentifier("paylogo_5", "drawable", activity.getPackageName()));
    	}else{
    		listIcon.setImageResource(activity.getResources().getIdentifier("paylogo_" + ((PayMethod)payMethods.get(position)).type, "drawable", activity.getPackageName()));
    	}
    	PayName.setText(((PayMethod)payMethods.get(position)).name);   
    	//Bind onClick event for each item in the list
    	v.setOnClickListener(new PayMethodClickListener(this, position));
    	return v;
    }
}
