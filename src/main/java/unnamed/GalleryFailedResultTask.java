package unnamed;

import com.pelnolin.client3207809.view.CListGalleryView;

import java.util.ArrayList;
import java.util.HashMap;

final class GalleryFailedResultTask implements Runnable {
    private ApiResult info;
    private String text;
    private GalleryFetchTask task;

    GalleryFailedResultTask(GalleryFetchTask galleryFetchTask, ApiResult apiResult, String str) {
        this.task = galleryFetchTask;
        this.info = apiResult;
        this.text = str;
    }

    @Override
    public final void run() {
        // Shows the unsuccessful result's error on the host; runs via the gallery's handler.
        this.task.gallery.showError(CListGalleryView.getHost(this.task.gallery), this.info);
        ArrayList arrayList = new ArrayList();
        HashMap hashMap = new HashMap();
        hashMap.put("text", this.text);
        arrayList.add(hashMap);
    }
}
