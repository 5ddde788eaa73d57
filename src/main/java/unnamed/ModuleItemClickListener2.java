/*
 * Handles a tap on a list dialog built from an API result. Entries below the result's item count
 * start that item's action. The entry right after them acts as a load-more link unless the result
 * forbids retrying. For example, with 3 items, indexes 0 to 2 start actions and index 3 starts the
 * page loader on a new thread.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import com.pelnolin.client3207809.view.ModulePageView;

/**
 * 对话框列表项的点击事件监听器
 * 
 */
public final class ModuleItemClickListener2 implements
        DialogInterface.OnClickListener
{
    private ModulePageView pageView;
    private ApiResult result;
    private Context context;
    private CharSequence[] items;

    public ModuleItemClickListener2(ModulePageView view, ApiResult result,
            Context context, CharSequence[] items)
    {
        this.pageView = view;
        this.result = result;
        this.context = context;
        this.items = items;
    }

    @Override
    public final void onClick(DialogInterface dialog, int item)
    {
        if (item < this.result.items.size())
        {
            // 选择的是当前页可见列表中的某个项目，则处理该项目
            ActionLauncher.startActionFromContext(this.context,
                    this.result.items.get(item), null);
        } else
        {
            if (item == this.result.items.size() && !this.result.noRetry)
            {
                // 这是加载更多链接的点击事件
                ModuleLoader loader = ModulePageView.getLoader(pageView);
                new Thread(loader).start();
            } else
            {
                CharSequence[] selectedItems = this.items;
            }
        }
    }
}
