/*
 * Turns the evaluation view's list of UploadProgress items into list rows, one per item. Items of
 * type 3 become an add cell whose tap runs AddPictureClickListener. All others become photo rows
 * that show the image, an upload percentage with a mask, and a retry icon when the upload failed.
 * Other classes change items through getEvaluation or getItems and then call notifyDataSetChanged
 * to redraw. The view field is shared with the listeners and tasks created here.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnolin.client3207809.view.WeShopEvaluationView;

import java.util.ArrayList;

public final class EvaluationAdapter extends BaseAdapter
{

    public EvaluationAdapter(WeShopEvaluationView weshopevaluationview, ArrayList arraylist)
    {
        super();
        view = weshopevaluationview;
        items = new ArrayList();
        // The caller's list itself is stored, not a copy, so changes made by the owning view show
        // up here.
        items = arraylist;
        inflater = LayoutInflater.from(WeShopEvaluationView.getActivity(weshopevaluationview));
    }

    @Override
    public final int getCount()
    {
        return items.size();
    }

    public final UploadProgress getEvaluation(int i)
    {
        return (UploadProgress)items.get(i);
    }

    @Override
    public final Object getItem(int i)
    {
        return getEvaluation(i);
    }

    @Override
    public final long getItemId(int i)
    {
        // Ids are the positions, so they change when items are inserted or removed.
        return (long)i;
    }

    public final ArrayList getItems()
    {
        return items;
    }

    @Override
    public final View getView(int i, View view1, ViewGroup viewgroup)
    {
        UploadProgress photo = (UploadProgress)items.get(i);
        if(photo != null)
        {
            // This cell is inflated anew on each call and gets no tag, so if it comes back as a
            // recycled row the tag check below fails and a photo row is inflated instead.
            if(photo.type == 3)
            {
                // Trailing "add picture" cell
                view1 = inflater.inflate(com.pelnolin.client32078094878.R.layout.shop_evaluation_item_add, null);
                ImageView uploadView = (ImageView)view1.findViewById(com.pelnolin.client32078094878.R.id.add);
                uploadView.setImageResource(com.pelnolin.client32078094878.R.drawable.icon_addupload);
                uploadView.setOnClickListener(new AddPictureClickListener(this));
            } else
            {
                EvaluationViewHolder viewholderevaluation;
                // A recycled row is reused only if its tag holds an EvaluationViewHolder;
                // otherwise a new row is inflated and its child views are cached in a fresh
                // holder.
                if(view1 != null && view1.getTag() != null && view1.getTag() instanceof EvaluationViewHolder)
                {
                    viewholderevaluation = (EvaluationViewHolder)view1.getTag();
                } else
                {
                    viewholderevaluation = new EvaluationViewHolder(this);
                    view1 = inflater.inflate(com.pelnolin.client32078094878.R.layout.shop_evaluation_item, null);
                    viewholderevaluation.image = (ImageView)view1.findViewById(com.pelnolin.client32078094878.R.id.avatar);
                    viewholderevaluation.progress = (TextView)view1.findViewById(com.pelnolin.client32078094878.R.id.progress);
                    viewholderevaluation.mask = view1.findViewById(com.pelnolin.client32078094878.R.id.mock);
                    viewholderevaluation.failIcon = (ImageView)view1.findViewById(com.pelnolin.client32078094878.R.id.failicon);
                    view1.setTag(viewholderevaluation);
                }
                // Only album photos (source 1) load an image, by their photo id.
                if(photo.source == 1)
                    WeShopEvaluationView.getActivity(view).imageLoader.displayImage(WeShopEvaluationView.getActivity(view), (new StringBuilder()).append(photo.photoId).toString(), viewholderevaluation.image, null, 0, 0, null, 5);
                // Any value other than 100 shows the overlay. With progress 40 and an image 200
                // pixels high, the text reads 40% and the mask is (100 - 40) * 200 / 100 = 120
                // pixels high.
                if(photo.progress != 100)
                {
                    viewholderevaluation.progress.setVisibility(View.VISIBLE);
                    viewholderevaluation.mask.setVisibility(View.VISIBLE);
                    viewholderevaluation.progress.setText((new StringBuilder()).append(photo.progress).append("%").toString());
                    try
                    {
                        // Mask covers the part of the image not yet uploaded
                        viewholderevaluation.mask.getLayoutParams().height = (100 - photo.progress) * viewholderevaluation.image.getLayoutParams().height / 100;
                    }
                    catch(Exception exception)
                    {
                        // An exception while sizing the mask is only printed; the text and mask
                        // stay visible with the mask's previous height.
                        exception.printStackTrace();
                    }
                } else
                {
                    // Exactly 100 hides both overlay views, which also clears them from a recycled
                    // row.
                    viewholderevaluation.progress.setVisibility(View.GONE);
                    viewholderevaluation.mask.setVisibility(View.GONE);
                }
                if(photo.failed != 0)
                {
                    viewholderevaluation.failIcon.setVisibility(View.VISIBLE);
                    // The retry listener is bound to this position, so a tap restarts the upload
                    // of item i.
                    viewholderevaluation.failIcon.setOnClickListener(new UploadClickListener(this, i));
                } else
                {
                    // Hiding the icon matters because a recycled row may still show it from an
                    // earlier failed item.
                    viewholderevaluation.failIcon.setVisibility(View.GONE);
                }
            }
        }
        return view1;
    }

    private ArrayList items;
    private LayoutInflater inflater;
    final WeShopEvaluationView view;
}
