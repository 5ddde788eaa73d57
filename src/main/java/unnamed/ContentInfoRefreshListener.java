package unnamed;

/** Run by BaseActivity when it resumes, so the page can refresh what it shows. */
public interface ContentInfoRefreshListener {
	void refresh();
}
