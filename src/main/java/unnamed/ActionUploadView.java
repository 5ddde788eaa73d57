/*
 * Inflates the action_uploadimg layout and exposes its upload and select areas, the image preview
 * and the delete button as public fields for the caller to wire up.
 */
package unnamed;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pelnolin.client3207809.view.ActionView;
import com.pelnolin.client32078094878.R;

public final class ActionUploadView extends LinearLayout{
	public RelativeLayout uploadLayout;
	public RelativeLayout selectLayout;
	public ImageView showImage;
	public Button deleteButton;

	public ActionUploadView(ActionView view, Context context) {
	    super(context);
	    inflate(context,R.layout.action_uploadimg,this);
	    uploadLayout=(RelativeLayout)findViewById(R.id.uploadimglayout);
	    selectLayout=(RelativeLayout)findViewById(R.id.selectimglayout);
	    showImage=(ImageView)findViewById(R.id.showimg);
	    deleteButton=(Button)findViewById(R.id.delete);
	  }
}
