package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class FormField implements Serializable {
	private static final long serialVersionUID = -2410463729063083607L;
	public String id;
	public String description;
	public String hint;
	public String type;
	public String defaultValue;
	public String catalogId;
	public String attachCatalogId;
	public boolean textAllowEmpty;
	public int textMaxLength;
	public String textRegex;
	public String textRegexHint;
	public int inputType;
	public ArrayList options;

	public FormField(JsonObject jo) throws JsonParseException {
        super();
        id = "";
        description = "";
        hint = "";
        type = "";
        defaultValue = "";
        catalogId = "";
        attachCatalogId = "";
        textAllowEmpty = false;
        textMaxLength = 0;
        textRegex = "";
        textRegexHint = "";
        inputType = 0;
        options = new ArrayList();

        id = (jo.has("ID")) ? jo.getString("ID") : "";
        description = (jo.has("Description")) ? jo.getString("Description") : "";
        hint = (jo.has("Hint")) ? jo.getString("Hint") : "";
        type = (jo.has("TYPE")) ? jo.getString("TYPE") : "";
        defaultValue = (jo.has("DefaultValue")) ? jo.getString("DefaultValue") : "";
        catalogId = (jo.has("CataLogID")) ? jo.getString("CataLogID") : "";
        attachCatalogId = (jo.has("AttachCataID")) ? jo.getString("AttachCataID") : "";
        textAllowEmpty = (jo.has("TextAllowEmpty")) ? jo.getBoolean("TextAllowEmpty") : true;
        textMaxLength = (jo.has("TextMaxLength")) ? jo.getInt("TextMaxLength") : 0;
        textRegex = (jo.has("TextReg")) ? jo.getString("TextReg") : "";
        textRegexHint = (jo.has("TextRegHint")) ? jo.getString("TextRegHint") : "";
        inputType = (jo.has("InputType")) ? jo.getInt("InputType") : 0;
        if (jo.has("SItems")){
        	JsonArray jsonarray = jo.getArray("SItems");
        	int size = jsonarray.list.size();
            for (int i=0; i< size; i++){
            	options.add(new FormOption(jsonarray.get(i)));
            }
        }
    }
}
