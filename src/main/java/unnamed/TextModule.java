/*
 * Text tile for a module that inflates the text layout and styles it from the module's settings.
 * When hot is true it uses style 1 and the hot color; otherwise it uses style 2 and the title
 * color. Text size, padding and alignment are then fixed.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.pelnolin.client3207809.component.FrameTextView;
import com.pelnolin.client3207809.component.ModulePageLayout;
import com.pelnolin.client32078094878.R;

public final class TextModule extends LinearLayout {

	public FrameTextView text;
    
	public TextModule(ModulePageLayout layout_, Context context, ModuleInfo module, boolean hot) {
		super(context);
		inflate(context, R.layout.module_text, this);
		text = (FrameTextView)this.findViewById(R.id.moduleimage_text);
		
		// Only layouts of type above 1 with a positive column count narrow the tile: with width
		// 720 and 2 columns it is (720 - 20) / 2 - 3 = 347. Type 3 also keeps the text to one
		// line.
		if (module.columns > 0 && module.layoutType > 1) {
			text.getLayoutParams().width = (ModulePageLayout.getWidth(layout_) - 20) / module.columns - 3;
			if (module.layoutType == 3) {
				text.setSingleLine(true);
			}
		}
		
		text.setStyle(module, hot ? 1 : 2, ModulePageLayout.getTextStyle(layout_));
		if (hot) {
			text.setTextColor(module.hotColor);
		} else {
			text.setTextColor(module.titleColor);
		}
		
		text.setTextSize(15);
		text.setPadding(10, 10, 10, 10);
		
		// Values 1 to 3 give centered, left and right alignment; any other value leaves the
		// gravity from the layout.
		switch (module.textAlign) {
			case 1: text.setGravity(Gravity.CENTER); break;
			case 2: text.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL); break;
			case 3: text.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL); break;
		}
	}

}
