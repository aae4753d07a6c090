/*
 * Parses the server reply for cloud configuration version info. After the header is read, and only
 * when errorCode is 1, it unwraps data, decodes conf_data into versionInfo, copies each non-empty
 * key and value from md5_inner into items, and logs the main fields.
 */
package unnamed;

import android.text.TextUtils;

import com.autonavi.navigation.guide.yuncontrol.VersionInfoItem;
import com.autonavi.server.AbstractAOSResponser;

import java.io.UnsupportedEncodingException;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;
import org.xidea.el.json.JSONDecoder;

public final class VersionInfoResponser extends AbstractAOSResponser {
   public VersionInfoItem versionInfo;

   @Override
   public final void parser(byte[] data) throws UnsupportedEncodingException, JSONException {
      JSONObject jsonObject = this.parseHeader(data);
      if(this.errorCode == 1 && jsonObject != null) {
         // data and conf_data are JSON carried as strings, so each is parsed again; a missing key
         // throws JSONException out of parser.
         jsonObject = new JSONObject(jsonObject.getString("data"));
         this.versionInfo = JSONDecoder.decode((new JSONObject(jsonObject.getString("conf_data"))).toString(), VersionInfoItem.class);
         jsonObject = new JSONObject(this.versionInfo.md5_inner);
         Iterator<String> keysIterator = jsonObject.keys();

         while(keysIterator.hasNext()) {
            String key = keysIterator.next();
            String value = jsonObject.getString(key);
            // Pairs with an empty key or value are skipped.
            if(!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
               this.versionInfo.items.put(key, value);
            }
         }

         NaviManager.getInstance().logNaviMessage("YunConfigurationManager : update info," + this.versionInfo.file + "/n" + this.versionInfo.path + "/n" + this.versionInfo.size + "/n" + this.versionInfo.md5_zip + "/n" + this.versionInfo.version);
      }
   }

   @Override
   public final String getErrorDesc(int errorCode) {
      // No error description is given for any code.
      return null;
   }
}
