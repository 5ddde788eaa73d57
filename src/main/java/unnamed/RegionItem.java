package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A province, city or district of the city picker. Parcelable for the "preCity" list extra,
 * Serializable inside CityListResult.
 */
public class RegionItem implements Serializable, Parcelable {
	private static final long serialVersionUID = 1L;
	public int id;
	public String name;

	public RegionItem(JsonObject jo) {
		id = jo.getInt("ID");
		name = jo.getString("Name");
	}

	private RegionItem(Parcel in) {
		id = in.readInt();
		name = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeInt(id);
		out.writeString(name);
	}

	public static final Parcelable.Creator<RegionItem> CREATOR = new Parcelable.Creator<RegionItem>() {
		@Override
		public RegionItem createFromParcel(Parcel in) {
			return new RegionItem(in);
		}

		@Override
		public RegionItem[] newArray(int size) {
			return new RegionItem[size];
		}
	};
}
