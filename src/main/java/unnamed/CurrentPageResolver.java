/*
 * Reads the top page, or its class, from the stack of the host held by CurrentPageHolder. A
 * missing host, stack or top record gives null, as does a top record that is not a PageRecord, and
 * exceptions while reading the stack are swallowed.
 */
package unnamed;

final class CurrentPageResolver {

	public static PageContext getCurrentPage() {
		PageHost host = CurrentPageHolder.getCurrent();
		if (host == null) {
			return null;
		}

		StackRecord record = null;
		try {
			PageStack stack = host.pageStack;
			if (stack != null) {
				record = stack.getTopRecord();
			}
		} catch (Exception e) {
		}

		PageContext page = null;
		if (record != null && record instanceof PageRecord) {
			page = ((PageRecord) record).getPage();
		}

		return page;
	}

	public static Class<?> getCurrentPageClass() {
		PageHost host = CurrentPageHolder.getCurrent();
		if (host == null) {
			return null;
		}

		Class<?> cls = null;
		try {
			PageStack stack = host.pageStack;
			if (stack != null) {
				cls = stack.getTopPageClass();
			}
		} catch (Exception e) {

		}

		return cls;
	}

}
