/*
 * Container that inflates the single-image module layout into itself and exposes its frame image
 * view through the public image field; ImageBannerModule uses the same layout.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import com.pelnolin.client3207809.component.FrameImageView;
import com.pelnolin.client3207809.component.ModulePageLayout;
import com.pelnolin.client32078094878.R;

public final class ImageModule extends LinearLayout {

	public FrameImageView image;
    
	public ImageModule(ModulePageLayout layout_, Context context) {
		super(context);
		inflate(context, R.layout.module_image, this);
		image = (FrameImageView)this.findViewById(R.id.moduleimage_image);
	}

}
