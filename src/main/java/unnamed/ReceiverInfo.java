package unnamed;

import java.io.Serializable;

/** One receiver address, from WsReceiverList / the order confirm replies, or filled by the address form. */
public class ReceiverInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	public int receiverId;
	public String name = "";
	public String mobile = "";
	public String address = "";
	public String detail = "";
	public String postCode = "";
	public String areaCode = "";
	public String phoneNumber = "";
	public String phoneExt = "";
	public int provinceId;
	public int cityId;
	public int districtId;
	public boolean isDefault;

	public ReceiverInfo() {
	}

	public ReceiverInfo(JsonObject jo) {
		receiverId = jo.getInt("ReceiverID");
		name = jo.getString("Name");
		mobile = jo.getString("Mobile");
		address = jo.getString("Address");
		detail = jo.getString("Detail");
		postCode = jo.getString("PostCode");
		areaCode = jo.getString("AreaCode");
		phoneNumber = jo.getString("PhoneNumber");
		phoneExt = jo.getString("PhoneExt");
		provinceId = jo.getInt("ProvinceID");
		cityId = jo.getInt("CityID");
		districtId = jo.getInt("DistrictID");
		isDefault = jo.getBoolean("IsDefault");
	}
}
