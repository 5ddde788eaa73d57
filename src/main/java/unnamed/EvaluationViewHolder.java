/*
 * Caches one photo row's child views so a recycled row skips findViewById; the constructor ignores
 * its adapter argument.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

final class EvaluationViewHolder
{

    EvaluationViewHolder(EvaluationAdapter evaluationadapter)
    {
    }

    public ImageView image;
    public ImageView failIcon;
    public View mask;
    public TextView progress;
}
