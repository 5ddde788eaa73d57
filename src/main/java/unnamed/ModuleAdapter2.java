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

/**
 * Binds FeedItem2 entries into grid or list cells. moduleType picks the image size and
 * displayStyle picks the row colours.
 */
public final class ModuleAdapter2 extends BaseAdapter {
    Context context;
    final ModulePageLayout pageLayout;
    private int textColor;
    private int imageMode;
    private ArrayList items;
    private boolean hideTitle;
    boolean gridMode;
    private LayoutInflater inflater;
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
        // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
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
        return (long)position;
    }

    /**
     * A null entry skips all binding and returns convertView as it was passed in.
     */
    public final View getView(final int position, View view, ViewGroup parent)
    {
        FeedItem2 feeditem = (FeedItem2)items.get(position);
        if(feeditem != null)
        {
            ModuleViewHolder moduleviewholder;
            int j;
            int k;
            // Layout, divider and striping are set only here, on first inflation, so a recycled
            // view keeps what it got then.
            if(view == null || view.getTag() == null)
            {
                moduleviewholder = new ModuleViewHolder(this, (byte)0);
                View view1;
                if(gridMode)
                {
                    view1 = inflater.inflate(com.pelnolin.client32078094878.R.layout.moduleitem_grid, null);
                    moduleviewholder.image = (ImageView)view1.findViewById(com.pelnolin.client32078094878.R.id.modulegrid_image);
                    moduleviewholder.title = (TextView)view1.findViewById(com.pelnolin.client32078094878.R.id.modulegrid_text);
                } else
                {
                    if(moduleInfo.moduleType == 4)
                    {
                        view1 = inflater.inflate(com.pelnolin.client32078094878.R.layout.moduleitem_list_nomargin, null);
                    } else
                    {
                        view1 = inflater.inflate(com.pelnolin.client32078094878.R.layout.moduleitem_list, null);
                    }
                    moduleviewholder.image = (ImageView)view1.findViewById(com.pelnolin.client32078094878.R.id.modulelist_image);
                    moduleviewholder.title = (TextView)view1.findViewById(com.pelnolin.client32078094878.R.id.modulelist_text);
                    // In list mode this return value becomes the title colour for every later
                    // cell, replacing the constructor value.
                    textColor = ModulePageLayout.applyItemStyle(pageLayout, view1, moduleInfo.displayStyle);
                    // dividerStyle 0 leaves the divider as the layout has it. 1 uses dividerColor
                    // and any other value uses dividerColorAlt.
                    if(moduleInfo.dividerStyle != 0)
                    {
                        moduleviewholder.divider = view1.findViewById(com.pelnolin.client32078094878.R.id.modulelist_view);
                        moduleviewholder.divider.setVisibility(View.VISIBLE);
                        if(moduleInfo.dividerStyle == 1)
                        {
                            moduleviewholder.divider.setBackgroundColor(ModulePageLayout.getColorScheme(pageLayout).dividerColor);
                        } else
                        {
                            moduleviewholder.divider.setBackgroundColor(ModulePageLayout.getColorScheme(pageLayout).dividerColorAlt);
                        }
                    }
                    // Styles 8 and 9 stripe rows by position parity, and 9 uses the alt pair.
                    // Styles above 9 get no stripe.
                    if(moduleInfo.displayStyle > 7)
                    {
                        if(moduleInfo.displayStyle == 8)
                        {
                            if(position % 2 == 0)
                            {
                                view1.setBackgroundColor(ModulePageLayout.getColorScheme(pageLayout).evenRowColor);
                            } else
                            {
                                view1.setBackgroundColor(ModulePageLayout.getColorScheme(pageLayout).oddRowColor);
                            }
                        } else
                        if(moduleInfo.displayStyle == 9)
                        {
                            if(position % 2 == 0)
                            {
                                view1.setBackgroundColor(ModulePageLayout.getColorScheme(pageLayout).evenRowColorAlt);
                            } else
                            {
                                view1.setBackgroundColor(ModulePageLayout.getColorScheme(pageLayout).oddRowColorAlt);
                            }
                        }
                    }
                }
                if(hideTitle)
                {
                    moduleviewholder.title.setVisibility(View.GONE);
                } else
                {
                    moduleviewholder.title.setVisibility(View.VISIBLE);
                }
                view1.setTag(moduleviewholder);
                view = view1;
            } else
            {
                moduleviewholder = (ModuleViewHolder)view.getTag();
            }
            // An empty url loads nothing, so the image view keeps what it already shows.
            if(!feeditem.imageUrl.equals(""))
            {
                // With "{0}" the size text is put into the url. Without it,
                // ApiHelper.buildSizedImageUrl is given pixel sizes.
                if(feeditem.imageUrl.indexOf("{0}") != -1)
                {
                    String s;
                    String s1 = feeditem.imageUrl;
                    // size placeholder in the url: fall back to 64x64 when no mode is set
                    if(imageMode == 0)
                    {
                        // This writes the field, so after one placeholder url, later cells without
                        // a placeholder also take mode 3 instead of mode 0.
                        imageMode = 3;
                    }
                    s = s1;
                    // Modes 1 to 3 are squares of 32, 48 and 64 dp. Mode 4 requests the 64x64
                    // image but sets its view to a square of the content width.
                    switch(imageMode)
                    {
                    case 0:
                    default:
                        s = s1;
                        break;

                    case 1:
                        s = s1.replace("{0}", "32x32");
                        moduleviewholder.image.getLayoutParams().width = DensityUtil.dpToPx(context, 32F);
                        moduleviewholder.image.getLayoutParams().height = DensityUtil.dpToPx(context, 32F);
                        break;

                    case 2:
                        s = s1.replace("{0}", "48x48");
                        moduleviewholder.image.getLayoutParams().width = DensityUtil.dpToPx(context, 48F);
                        moduleviewholder.image.getLayoutParams().height = DensityUtil.dpToPx(context, 48F);
                        break;

                    case 3:
                        s = s1.replace("{0}", "64x64");
                        moduleviewholder.image.getLayoutParams().width = DensityUtil.dpToPx(context, 64F);
                        moduleviewholder.image.getLayoutParams().height = DensityUtil.dpToPx(context, 64F);
                        break;

                    case 4:
                        s = s1.replace("{0}", "64x64");
                        moduleviewholder.image.getLayoutParams().width = ModulePageLayout.getContentWidth(pageLayout);
                        moduleviewholder.image.getLayoutParams().height = ModulePageLayout.getContentWidth(pageLayout);
                        break;
                    }
                    ModulePageLayout.getImageLoader(pageLayout).displayImage(context, s, moduleviewholder.image, ModulePageLayout.getImageOptions(pageLayout), 0, 0, null, 2);
                } else
                {
                    // Here the loader gets the same pixel size as the url.
                    switch(imageMode)
                    {
                    default:
                        break;

                    case 1:
                        j = DensityUtil.dpToPx(context, 32F);
                        moduleviewholder.image.getLayoutParams().width = j;
                        moduleviewholder.image.getLayoutParams().height = j;
                        ModulePageLayout.getImageLoader(pageLayout).displayImage(context, ApiHelper.buildSizedImageUrl(context, feeditem.imageUrl, j, j), moduleviewholder.image, ModulePageLayout.getImageOptions(pageLayout), j, j, null, 0);
                        break;

                    case 2:
                        k = DensityUtil.dpToPx(context, 48F);
                        moduleviewholder.image.getLayoutParams().width = k;
                        moduleviewholder.image.getLayoutParams().height = k;
                        ModulePageLayout.getImageLoader(pageLayout).displayImage(context, ApiHelper.buildSizedImageUrl(context, feeditem.imageUrl, k, k), moduleviewholder.image, ModulePageLayout.getImageOptions(pageLayout), k, k, null, 0);
                        break;

                    case 3:
                        j = DensityUtil.dpToPx(context, 64F);
                        moduleviewholder.image.getLayoutParams().width = j;
                        moduleviewholder.image.getLayoutParams().height = j;
                        ModulePageLayout.getImageLoader(pageLayout).displayImage(context, ApiHelper.buildSizedImageUrl(context, feeditem.imageUrl, j, j), moduleviewholder.image, ModulePageLayout.getImageOptions(pageLayout), j, j, null, 0);
                        break;

                    case 0:
                        if(gridMode)
                            try
                            {
                                // every grid cell gets the height of the tallest scaled item
                                int l1 = ModulePageLayout.getContentWidth(pageLayout) / moduleInfo.columns;
                                // Integer division. A zero imageWidth throws ArithmeticException,
                                // and the empty catch then leaves the cell at its layout size
                                // while the load below still runs. Example: content width 720 with
                                // 2 columns gives 360; items 400x300 and 400x500 give 270 and 450,
                                // so every cell is 450 high.
                                int j2 = (l1 * ((FeedItem2)items.get(0)).imageHeight) / ((FeedItem2)items.get(0)).imageWidth;
                                int l = 0;
                                int i2 = j2;
                                do
                                {
                                    // j holds the running maximum when the loop ends. Item 0 is
                                    // compared again on the first pass, which does not change the
                                    // result.
                                    j = i2;
                                    if(l >= items.size())
                                        break;
                                    if(i2 <= (l1 * ((FeedItem2)items.get(l)).imageHeight) / ((FeedItem2)items.get(l)).imageWidth)
                                        i2 = (l1 * ((FeedItem2)items.get(l)).imageHeight) / ((FeedItem2)items.get(l)).imageWidth;
                                    l++;
                                } while(true);
                                moduleviewholder.image.getLayoutParams().width = l1;
                                moduleviewholder.image.getLayoutParams().height = j;
                                // An image shorter than the shared cell height is pinned to the
                                // top of the cell instead of centred.
                                if((feeditem.imageHeight * l1) / feeditem.imageWidth < j)
                                {
                                    moduleviewholder.image.setScaleType(android.widget.ImageView.ScaleType.FIT_START);
                                }
                            }
                            catch(Exception exception) { }
                        // This runs in both list and grid mode. It requests width i with height 0.
                        int i = DensityUtil.getScaledWidth(ModulePageLayout.getContentWidth(pageLayout), feeditem.imageWidth, true);
                        ModulePageLayout.getImageLoader(pageLayout).displayImage(context, ApiHelper.buildSizedImageUrl(context, feeditem.imageUrl, i, 0), moduleviewholder.image, ModulePageLayout.getImageOptions(pageLayout), i, 0, null, 0);
                        break;

                    case 4:
                        // In list mode the view spans the content width at the image's aspect
                        // ratio. Example: width 720 and a 600x400 image give a height of 480.
                        // FIT_XY fills exactly that box. Grid mode with mode 4 loads nothing.
                        if(!gridMode)
                        {
                            int j1 = ModulePageLayout.getContentWidth(pageLayout);
                            int k1 = (feeditem.imageHeight * j1) / feeditem.imageWidth;
                            moduleviewholder.image.getLayoutParams().width = j1;
                            moduleviewholder.image.getLayoutParams().height = k1;
                            moduleviewholder.image.setScaleType(android.widget.ImageView.ScaleType.FIT_XY);
                            ModulePageLayout.getImageLoader(pageLayout).displayImage(context, ApiHelper.buildSizedImageUrl(context, feeditem.imageUrl, j1, k1), moduleviewholder.image, ModulePageLayout.getImageOptions(pageLayout), 0, 0, null, 0);
                        }
                        break;
                    }
                }
            }
            // The title shows only when non-empty and not hidden. It uses textColor, which list
            // cells may have replaced.
            if(!feeditem.title.equals("") && !hideTitle)
            {
                moduleviewholder.title.setVisibility(View.VISIBLE);
                moduleviewholder.title.setText(feeditem.title);
                moduleviewholder.title.setTextColor(textColor);
            } else
            {
                moduleviewholder.title.setVisibility(View.GONE);
            }
            // Listeners are rebuilt on every bind so a recycled view acts on its current position
            // and item.
            view.setOnTouchListener(new ModuleTouchListener(this, position));
            view.setOnClickListener(new ModuleClickListener(this, feeditem));
        }
        return view;
    }

}
