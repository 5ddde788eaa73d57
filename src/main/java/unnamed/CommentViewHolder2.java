/*
 * Caches the child views of one comment row as package-private fields. The constructor keeps
 * nothing from the list view passed in, so every field stays null until set.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnolin.client3207809.component.LayoutImageView;
import com.pelnolin.client3207809.view.WeShopCommentListView;

public final class CommentViewHolder2
{
	ImageView typeIcon;
	ImageView avatar;
    TextView name;
    TextView date;
    TextView content;
	LinearLayout approvalLayout;
	LayoutImageView imageView;
    ImageView menu;
    TextView deleteButton;
    
    TextView replyText;
    CommentViewHolder2(WeShopCommentListView view) {
    	
    }
}
