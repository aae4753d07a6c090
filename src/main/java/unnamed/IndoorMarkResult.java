package unnamed;

import com.autonavi.common.URLBuilder;
import com.autonavi.common.model.POI;
import com.autonavi.map.manger.result.IndoorMarkParser;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 室内图面 Mark点相关数据结构
 */

@URLBuilder.ResultProperty(parser = IndoorMarkParser.class)
public final class IndoorMarkResult {
	/**
	 *  Keys:String, Values:List of POI
     */
	public HashMap<String, ArrayList<POI>> poiGroups = new HashMap<String, ArrayList<POI>>();
}
