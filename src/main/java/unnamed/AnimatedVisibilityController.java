package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.autonavi.amap.app.AMapAppGlobal;
import com.autonavi.minimap.common.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * Controls animated visibility of views inside a host container.
 */
public final class AnimatedVisibilityController {

	/** Host container storing all the view */
	private final ViewGroup container;

	/**
	 * Both footer strings are read once, when the controller is built, so a later change of app
	 * language does not update them.
	 */
	private final String footerTipText = AMapAppGlobal.getApplication().getString(R.string.map_footer_is_tip);

	private final String footerNotTipText = AMapAppGlobal.getApplication().getString(R.string.map_footer_not_tip);

	/**
	 * Truncated timestamp of the last show operation (with or without animation) triggered by this controller.
	 */
	public volatile int lastShowTime = 0;

	/** All visible views */
	public Set<View> visibleViews = new HashSet<>();

	private HashMap<View, Integer> animationTags = new HashMap<>();

	private boolean animationEnabled = true;

	/** Visibility change event listeners */
	public List<Object> listeners = new LinkedList<>();

	/**
	 * 构造函数
	 * 
	 * @param container
	 *            宿主容器视图
	 */
	public AnimatedVisibilityController(ViewGroup container) {
		// Fails at construction rather than on the first show or hide, since every operation works
		// inside this container.
		if (container == null) {
			throw new NullPointerException("container could not be null");
		}

		this.container = container;
	}

}
