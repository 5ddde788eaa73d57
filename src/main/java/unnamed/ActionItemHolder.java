/*
 * Holds a form field with its row view and position; the items list is not set by the constructor
 * and starts as null.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class ActionItemHolder {
	public FormField item;
	public View view;
	public int position;
	public ArrayList items;
	
	public ActionItemHolder(FormField item, View view, int position) {
	  this.item = item;
	  this.view = view;
	  this.position = position;
	}
}
