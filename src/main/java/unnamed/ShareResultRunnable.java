package unnamed;

import com.pelnolin.client3207809.ShareActivity;

final class ShareResultRunnable implements Runnable{
    
    ShareResultRunnable(ShareFormTask task){
        this.task = task;
    }
    
    private ShareFormTask task;
    @Override
    public final void run() {
        // Shows the status message of the form response stored by ShareFormTask.
        ShareActivity.showShareResult(task.holder.activity, task.holder.activity, 
                ShareActivity.getFormResponse(task.holder.activity).status.message);
    }
}
