package unnamed;

import java.io.Serializable;

public class PersonInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	public String name;
	public String avatarUrl;
	public boolean male;
	public String summary;
	public String detail;
	public Stat firstStat;
	public Stat secondStat;
	public Stat thirdStat;

	public PersonInfo(JsonObject jo) {
		name = jo.getString("Name");
		avatarUrl = jo.getString("AvatarUrl");
		male = jo.getBoolean("Male");
		summary = jo.getString("Summary");
		detail = jo.getString("Detail");
		firstStat = new Stat(jo.has("FirstStat") ? jo.getJsonObject("FirstStat") : new JsonObject());
		secondStat = new Stat(jo.has("SecondStat") ? jo.getJsonObject("SecondStat") : new JsonObject());
		thirdStat = new Stat(jo.has("ThirdStat") ? jo.getJsonObject("ThirdStat") : new JsonObject());
	}

	public static class Stat implements Serializable {
		private static final long serialVersionUID = 1L;
		public String count;
		public String label;
		public ActionItem action;

		public Stat(JsonObject jo) {
			count = jo.getString("Count");
			label = jo.getString("Label");
			action = new ActionItem(jo.has("Action") ? jo.getJsonObject("Action") : new JsonObject());
		}
	}
}
