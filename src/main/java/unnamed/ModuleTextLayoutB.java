/*
 * LinearLayout that inflates the module_text resource into itself and keeps a reference to the
 * FrameTextView inside it.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import com.pelnolin.client3207809.component.FrameTextView;
import com.pelnolin.client3207809.component.ModulePageLayout;
import com.pelnolin.client32078094878.R;

public final class ModuleTextLayoutB extends LinearLayout 
{
	public FrameTextView titleView;

	public ModuleTextLayoutB(ModulePageLayout modulePageLayout, Context context)
	{
		super(context);
		// Inflating with this as root attaches the resource's views directly under this layout,
		// which is why findViewById below finds the text view.
		this.inflate(context, R.layout.module_text, this);

		this.titleView = ((FrameTextView)this.findViewById(R.id.moduleimage_text));
	}
}
