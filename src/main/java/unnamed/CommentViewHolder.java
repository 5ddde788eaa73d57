/*
 * Caches a comment row's three views, stored as the row's tag for reuse.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 相当于一个包装view 
 */
public final class CommentViewHolder {
	ImageView avatar;
	TextView name;
	TextView content;
	
	public CommentViewHolder(CommentAdapter adapter){}
}
