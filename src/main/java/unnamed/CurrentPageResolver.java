package unnamed;

/**
 * Reads the top of the current host's stack. Any exception from the stack is swallowed and gives
 * null.
 */
final class CurrentPageResolver {

	public static PageContext getCurrentPage() {
		PageHost bm = CurrentPageHolder.getCurrent();
		if (bm == null) {
			return null;
		}

		StackRecord lp = null;
		try {
			PageStack pm = bm.pageStack;
			if (pm != null) {
				lp = pm.getTopRecord();
			}
		} catch (Exception e) {
		}

		PageContext p = null;
		if (lp != null && lp instanceof PageRecord) {
			p = ((PageRecord) lp).getPage();
		}

		return p;
	}

	public static Class<?> getCurrentPageClass() {
		PageHost bm = CurrentPageHolder.getCurrent();
		if (bm == null) {
			return null;
		}

		Class<?> cls = null;
		try {
			PageStack pm = bm.pageStack;
			if (pm != null) {
				cls = pm.getTopPageClass();
			}
		} catch (Exception e) {

		}

		return cls;
	}

}
