/*
 * Builds a centred, cancellable loading dialog whose ImageView background animation starts once
 * the window gets focus. The static show creates and configures a new dialog on each call, records
 * it in a static field and returns it without displaying it, so callers must call show() on the
 * result. onStart and onStop keep that field pointing at the showing dialog, or null once it
 * stops.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.widget.ImageView;

public final class LoadingDialog extends Dialog
{

    private static LoadingDialog instance;

    /**
     * The int argument is not used; the style is always CustomDialog.
     */
    private LoadingDialog(Context context, int i)
    {
        super(context, com.pelnolin.client32078094878.R.style.CustomDialog);
    }

    public static LoadingDialog show(Context context)
    {
        instance = new LoadingDialog(context, com.pelnolin.client32078094878.R.style.CustomDialog);
        instance.setContentView(com.pelnolin.client32078094878.R.layout.loading_dialog);
        instance.setCancelable(true);
        instance.setCanceledOnTouchOutside(true);
        instance.getWindow().getAttributes().gravity = Gravity.CENTER;
        return instance;
    }

    protected void onStart()
    {
        super.onStart();
        if(instance == null)
            instance = this;
    }

    protected void onStop()
    {
        super.onStop();
        if(instance == this)
            instance = null;
    }

    public final void onWindowFocusChanged(boolean flag)
    {
        if(instance != null)
            ((AnimationDrawable)((ImageView)instance.findViewById(com.pelnolin.client32078094878.R.id.loadingImageView)).getBackground()).start();
    }

}
