package unnamed;

/** What an app link in a web page asks for ("action:", "actiongroup:", "actionitem:", "actionitems:"). */
public enum UrlActionType {
	ACTION, ACTIONGROUP, ACTIONITEM, ACTIONITEMS
}
