/*
 * Keeps a static registry of dialogs keyed by an int type, one per type, and can dismiss each
 * registered ConfirmDlg at once.
 */
package unnamed;

import com.autonavi.minimap.widget.ConfirmDlg;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DialogManager {
   private static Map<Integer, Object> dialogs = new LinkedHashMap<>();

   public static void register(int type, Object dialog) {
      // A later dialog of the same type replaces the earlier one.
      dialogs.put(type, dialog);
   }

   public static void unregister(int type) {
      if(dialogs.containsKey(type)) {
         dialogs.remove(type);
      }

   }

   public static void dismissAll() {
      Iterator iterator = dialogs.values().iterator();

      while(iterator.hasNext()) {
         Object d = iterator.next();
         // Entries of other types are skipped, and dismissing removes nothing from the map.
         if(d instanceof ConfirmDlg) {
            ((ConfirmDlg)d).dismiss();
         }
      }

   }
}
