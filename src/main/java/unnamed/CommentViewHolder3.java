/*
 * Holds the views of one detail-page comment row. DetailCommentAdapter fills it once when the row
 * is inflated and keeps it in the row's tag for reuse; the constructor stores nothing.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.pelnolin.client3207809.component.LayoutImageView;

final class CommentViewHolder3 {

	ImageView avatar;

	TextView name;

	ImageView typeIcon;

	TextView content;

	TextView date;

	ImageView menu;

	TextView deleteButton;
	
	LayoutImageView imageView;

	CommentViewHolder3(DetailCommentAdapter adapter) {
		
	}
}
