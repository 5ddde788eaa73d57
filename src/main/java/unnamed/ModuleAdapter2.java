/*
 * Binds FeedItem2 entries to list or grid cells on a ModulePageLayout page. getView inflates a
 * cell once and keeps its image, title and divider views in a ModuleViewHolder tag. On every bind
 * it applies row stripes, picks an image size and url from the module's image mode, and sets the
 * title. Colours, content width, image loader and options all come from the page layout. Each bind
 * installs a ModuleTouchListener for press colours and a ModuleClickListener that launches the
 * item's actions.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnolin.client3207809.component.ModulePageLayout;

import java.util.ArrayList;

public final class ModuleAdapter2 extends BaseAdapter {
    Context context;
    final ModulePageLayout pageLayout;
    /**
     * Title colour for every cell. In list mode each fresh inflation overwrites it with the value
     * applyItemStyle returns, so later binds use the most recent one.
     */
    private int textColor;
    /**
     * Copied from info.moduleType. Values 0 to 4 pick the image sizing in getView. For any other
     * value a templated url loads unchanged and a plain url loads nothing.
     */
    private int imageMode;
    private ArrayList items;
    private boolean hideTitle;
    /**
     * Read by ModuleTouchListener to choose how a released cell is recoloured.
     */
    boolean gridMode;
    private LayoutInflater inflater;
    /**
     * Shared with ModuleTouchListener, which reads displayStyle to restore a cell after a press.
     */
    ModuleInfo moduleInfo;

    /**
     * The int is the starting title colour, which list cells replace with the colour from
     * applyItemStyle. The flag picks grid layout. imageMode and hideTitle come from info.
     */
    public ModuleAdapter2(ModulePageLayout layout, Context hostContext, ArrayList itemList, ModuleInfo info, int titleColor, boolean useGrid)
    {
        super();
        pageLayout = layout;
        context = hostContext;
        items = itemList;
        moduleInfo = info;
        imageMode = info.moduleType;
        textColor = titleColor;
        hideTitle = info.hideTitle;
        gridMode = useGrid;
        inflater = (LayoutInflater)hostContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public final int getCount()
    {
        return items.size();
    }

    public final Object getItem(int position)
    {
        return items.get(position);
    }

    public final long getItemId(int position)
    {
        // Ids follow positions, so an item's id changes if the list order changes.
        return (long)position;
    }

    public final View getView(final int position, View view, ViewGroup parent)
    {
        // A null entry skips all binding and returns the passed view unchanged, which may itself
        // be null.
        FeedItem2 feedItem = (FeedItem2)items.get(position);
        if(feedItem != null)
        {
            ModuleViewHolder holder;
            int j;
            int k;
            // Layout and divider are set only here, on first inflation, so a recycled view keeps
            // what it got then.
            if(view == null || view.getTag() == null)
            {
                // The byte argument only selects the package-level ModuleViewHolder constructor.
                holder = new ModuleViewHolder(this, (byte)0);
                View itemView;
                if(gridMode)
                {
                    itemView = inflater.inflate(com.pelnolin.client32078094878.R.layout.moduleitem_grid, null);
                    holder.image = (ImageView)itemView.findViewById(com.pelnolin.client32078094878.R.id.modulegrid_image);
                    holder.title = (TextView)itemView.findViewById(com.pelnolin.client32078094878.R.id.modulegrid_text);
                } else
                {
                    // Module type 4 uses the no-margin list layout; all other types use the
                    // standard list layout.
                    if(moduleInfo.moduleType == 4)
                    {
                        itemView = inflater.inflate(com.pelnolin.client32078094878.R.layout.moduleitem_list_nomargin, null);
                    } else
                    {
                        itemView = inflater.inflate(com.pelnolin.client32078094878.R.layout.moduleitem_list, null);
                    }
                    holder.image = (ImageView)itemView.findViewById(com.pelnolin.client32078094878.R.id.modulelist_image);
                    holder.title = (TextView)itemView.findViewById(com.pelnolin.client32078094878.R.id.modulelist_text);
                    // applyItemStyle styles the new cell for the display style. Its return becomes
                    // the title colour for this bind and for later ones.
                    textColor = ModulePageLayout.applyItemStyle(pageLayout, itemView, moduleInfo.displayStyle);
                    // A dividerStyle of 0 leaves the divider as the layout defines it. A style of
                    // 1 uses dividerColor, and any other value uses dividerColorAlt.
                    if(moduleInfo.dividerStyle != 0)
                    {
                        holder.divider = itemView.findViewById(com.pelnolin.client32078094878.R.id.modulelist_view);
                        holder.divider.setVisibility(View.VISIBLE);
                        if(moduleInfo.dividerStyle == 1)
                        {
                            holder.divider.setBackgroundColor(ModulePageLayout.getColorScheme(pageLayout).dividerColor);
                        } else
                        {
                            holder.divider.setBackgroundColor(ModulePageLayout.getColorScheme(pageLayout).dividerColorAlt);
                        }
                    }
                }
                // Visibility is set once here and then again on every bind by the title check
                // further down.
                if(hideTitle)
                {
                    holder.title.setVisibility(View.GONE);
                } else
                {
                    holder.title.setVisibility(View.VISIBLE);
                }
                // The tag is what marks the view as reusable on a later call; a view without it is
                // inflated afresh.
                itemView.setTag(holder);
                view = itemView;
            } else
            {
                holder = (ModuleViewHolder)view.getTag();
            }
            // In list mode, styles 8 and 9 stripe rows by position parity on every bind, and 9 uses
            // the alt pair.
            // Styles above 9 get no stripe.
            if(!gridMode && moduleInfo.displayStyle > 7)
            {
                if(moduleInfo.displayStyle == 8)
                {
                    if(position % 2 == 0)
                    {
                        view.setBackgroundColor(ModulePageLayout.getColorScheme(pageLayout).evenRowColor);
                    } else
                    {
                        view.setBackgroundColor(ModulePageLayout.getColorScheme(pageLayout).oddRowColor);
                    }
                } else
                if(moduleInfo.displayStyle == 9)
                {
                    if(position % 2 == 0)
                    {
                        view.setBackgroundColor(ModulePageLayout.getColorScheme(pageLayout).evenRowColorAlt);
                    } else
                    {
                        view.setBackgroundColor(ModulePageLayout.getColorScheme(pageLayout).oddRowColorAlt);
                    }
                }
            }
            // An empty url loads nothing and clears the image and any load still due in it.
            if(!feedItem.imageUrl.equals(""))
            {
                // A url containing {0} gets a size string put in its place, and the image view is
                // sized to match. Example: mode 2 gives a url ending in 48x48 and a 48 dp square
                // view.
                if(feedItem.imageUrl.indexOf("{0}") != -1)
                {
                    String url;
                    String urlTemplate = feedItem.imageUrl;
                    int mode = imageMode;
                    // size placeholder in the url: fall back to 64x64 when no mode is set
                    if(mode == 0)
                    {
                        mode = 3;
                    }
                    url = urlTemplate;
                    // After the remap, mode 0 cannot reach case 0 here. Unknown modes keep {0} in
                    // the url and leave the view's size alone.
                    switch(mode)
                    {
                    case 0:
                    default:
                        url = urlTemplate;
                        break;

                    case 1:
                        url = urlTemplate.replace("{0}", "32x32");
                        holder.image.getLayoutParams().width = DensityUtil.dpToPx(context, 32F);
                        holder.image.getLayoutParams().height = DensityUtil.dpToPx(context, 32F);
                        break;

                    case 2:
                        url = urlTemplate.replace("{0}", "48x48");
                        holder.image.getLayoutParams().width = DensityUtil.dpToPx(context, 48F);
                        holder.image.getLayoutParams().height = DensityUtil.dpToPx(context, 48F);
                        break;

                    case 3:
                        url = urlTemplate.replace("{0}", "64x64");
                        holder.image.getLayoutParams().width = DensityUtil.dpToPx(context, 64F);
                        holder.image.getLayoutParams().height = DensityUtil.dpToPx(context, 64F);
                        break;

                    case 4:
                        url = urlTemplate.replace("{0}", "64x64");
                        // Mode 4 requests the 64x64 image but stretches the view to a square as
                        // wide as the page content.
                        holder.image.getLayoutParams().width = ModulePageLayout.getContentWidth(pageLayout);
                        holder.image.getLayoutParams().height = ModulePageLayout.getContentWidth(pageLayout);
                        break;
                    }
                    ModulePageLayout.getImageLoader(pageLayout).displayImage(context, url, holder.image, ModulePageLayout.getImageOptions(pageLayout), 0, 0, null, 2);
                } else
                {
                    // Plain urls get sized through ApiHelper.buildSizedImageUrl. The pixel size
                    // from dpToPx is used as the view size, the size in the url and the size
                    // passed to the loader.
                    switch(imageMode)
                    {
                    default:
                        break;

                    case 1:
                        j = DensityUtil.dpToPx(context, 32F);
                        holder.image.getLayoutParams().width = j;
                        holder.image.getLayoutParams().height = j;
                        ModulePageLayout.getImageLoader(pageLayout).displayImage(context, ApiHelper.buildSizedImageUrl(context, feedItem.imageUrl, j, j), holder.image, ModulePageLayout.getImageOptions(pageLayout), j, j, null, 0);
                        break;

                    case 2:
                        k = DensityUtil.dpToPx(context, 48F);
                        holder.image.getLayoutParams().width = k;
                        holder.image.getLayoutParams().height = k;
                        ModulePageLayout.getImageLoader(pageLayout).displayImage(context, ApiHelper.buildSizedImageUrl(context, feedItem.imageUrl, k, k), holder.image, ModulePageLayout.getImageOptions(pageLayout), k, k, null, 0);
                        break;

                    case 3:
                        j = DensityUtil.dpToPx(context, 64F);
                        holder.image.getLayoutParams().width = j;
                        holder.image.getLayoutParams().height = j;
                        ModulePageLayout.getImageLoader(pageLayout).displayImage(context, ApiHelper.buildSizedImageUrl(context, feedItem.imageUrl, j, j), holder.image, ModulePageLayout.getImageOptions(pageLayout), j, j, null, 0);
                        break;

                    case 0:
                        if(gridMode)
                            try
                            {
                                // every grid cell gets the height of the tallest scaled item
                                int columnWidth = ModulePageLayout.getContentWidth(pageLayout) / moduleInfo.columns;
                                // Example: a content width of 720 with 2 columns gives a
                                // columnWidth of 360. Items of 400x300 and 400x500 then scale to
                                // heights of 270 and 450, so every cell is 450 high.
                                int firstHeight = (columnWidth * ((FeedItem2)items.get(0)).imageHeight) / ((FeedItem2)items.get(0)).imageWidth;
                                int index = 0;
                                int maxHeight = firstHeight;
                                // The loop starts again at index 0, so the first item is compared
                                // with itself. When the loop exits, j holds the largest scaled
                                // height.
                                do
                                {
                                    j = maxHeight;
                                    if(index >= items.size())
                                        break;
                                    if(maxHeight <= (columnWidth * ((FeedItem2)items.get(index)).imageHeight) / ((FeedItem2)items.get(index)).imageWidth)
                                        maxHeight = (columnWidth * ((FeedItem2)items.get(index)).imageHeight) / ((FeedItem2)items.get(index)).imageWidth;
                                    index++;
                                } while(true);
                                holder.image.getLayoutParams().width = columnWidth;
                                holder.image.getLayoutParams().height = j;
                                // An image that scales shorter than the shared cell height is
                                // pinned to the top instead of centred.
                                if((feedItem.imageHeight * columnWidth) / feedItem.imageWidth < j)
                                {
                                    holder.image.setScaleType(android.widget.ImageView.ScaleType.FIT_START);
                                }
                            }
                            catch(Exception e) { }
                        // This runs in both list and grid mode. It requests width scaledWidth with height 0.
                        int scaledWidth = DensityUtil.getScaledWidth(ModulePageLayout.getContentWidth(pageLayout), feedItem.imageWidth, true);
                        ModulePageLayout.getImageLoader(pageLayout).displayImage(context, ApiHelper.buildSizedImageUrl(context, feedItem.imageUrl, scaledWidth, 0), holder.image, ModulePageLayout.getImageOptions(pageLayout), scaledWidth, 0, null, 0);
                        break;

                    case 4:
                        // In list mode the view spans the content width at the image's aspect
                        // ratio. Example: width 720 and a 600x400 image give a height of 480.
                        // FIT_XY fills exactly that box, a square when the image has no width.
                        // Grid mode with mode 4 loads nothing.
                        if(!gridMode)
                        {
                            int contentWidth = ModulePageLayout.getContentWidth(pageLayout);
                            int scaledHeight = feedItem.imageWidth > 0 ? (feedItem.imageHeight * contentWidth) / feedItem.imageWidth : contentWidth;
                            holder.image.getLayoutParams().width = contentWidth;
                            holder.image.getLayoutParams().height = scaledHeight;
                            holder.image.setScaleType(android.widget.ImageView.ScaleType.FIT_XY);
                            ModulePageLayout.getImageLoader(pageLayout).displayImage(context, ApiHelper.buildSizedImageUrl(context, feedItem.imageUrl, contentWidth, scaledHeight), holder.image, ModulePageLayout.getImageOptions(pageLayout), 0, 0, null, 0);
                        }
                        break;
                    }
                }
            } else
            {
                holder.image.setTag(null);
                holder.image.setImageDrawable(null);
            }
            // The title shows only when it is non-empty and titles are not hidden. It takes the
            // current textColor, which list inflation may have changed.
            if(!feedItem.title.equals("") && !hideTitle)
            {
                holder.title.setVisibility(View.VISIBLE);
                holder.title.setText(feedItem.title);
                holder.title.setTextColor(textColor);
            } else
            {
                holder.title.setVisibility(View.GONE);
            }
            // New listeners are created on every bind, so a recycled cell always carries its
            // current position and item, never those of an earlier row.
            view.setOnTouchListener(new ModuleTouchListener(this, position));
            view.setOnClickListener(new ModuleClickListener(this, feedItem));
        }
        return view;
    }

}
