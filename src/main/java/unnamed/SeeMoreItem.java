/*
 * Marks the see-more row. Its text must be non-empty, or CommentAdapter draws it as a comment.
 */
package unnamed;

/**
 * 继承Listitem ,显示查看更多
 */
public final class SeeMoreItem extends ListItem {

	private static final long serialVersionUID = -8846150665668680502L;
	SeeMoreItem(String text)
	{
		this.text = text;
	}
}
