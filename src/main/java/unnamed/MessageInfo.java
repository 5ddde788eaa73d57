package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public class MessageInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	public ApiResult result;
	public Paging pageInfo;
	public ArrayList<ChatMessage> messages;
	public ArrayList<PreviewItem> previewItems;

	public MessageInfo(JsonObject jo) {
		result = new ApiResult(jo.getJsonObject("StatusInfo"));
		pageInfo = new Paging(jo);
		messages = new ArrayList<ChatMessage>();
		JsonArray a1 = jo.getArray("Messages");
		for (int i = 0; i < a1.size(); i++)
			messages.add(new ChatMessage(a1.get(i)));
		previewItems = new ArrayList<PreviewItem>();
		JsonArray a2 = jo.getArray("PreviewItems");
		for (int i = 0; i < a2.size(); i++)
			previewItems.add(new PreviewItem(a2.get(i)));
	}

	public static class Paging implements Serializable {
		private static final long serialVersionUID = 1L;
		public int pageCount;
		public String lastTime;

		public Paging(JsonObject jo) {
			pageCount = jo.getInt("PageCount");
			lastTime = jo.getString("LastTime");
		}
	}
}
