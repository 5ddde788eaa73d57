package unnamed;

import java.io.Serializable;

public class PersonDetailResult implements Serializable {
	private static final long serialVersionUID = 1L;
	public Header header;
	public PersonListInfo list;

	public PersonDetailResult(JsonObject jo) {
		header = new Header(jo.has("Header") ? jo.getJsonObject("Header") : new JsonObject());
		if (jo.has("List"))
			list = new PersonListInfo(jo.getJsonObject("List"));
	}

	public static class Header implements Serializable {
		private static final long serialVersionUID = 1L;
		public PersonInfo person;
		public ButtonInfo followButton;
		public ButtonInfo messageButton;

		public Header(JsonObject jo) {
			if (jo.has("Person"))
				person = new PersonInfo(jo.getJsonObject("Person"));
			if (jo.has("FollowButton"))
				followButton = new ButtonInfo(jo.getJsonObject("FollowButton"));
			if (jo.has("MessageButton"))
				messageButton = new ButtonInfo(jo.getJsonObject("MessageButton"));
		}
	}
}
