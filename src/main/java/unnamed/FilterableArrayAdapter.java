/*
 * Adapts a list of items to rows showing each item's text and filters them by word prefix. The
 * constructor holds the caller's list as the shown items. The first filter run snapshots that list
 * into originalValues, and each later run builds a new list from the snapshot, which
 * publishResults makes the shown list before notifying observers. An empty prefix restores a copy
 * of the full snapshot.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.autonavi.minimap.common.R;

import java.util.ArrayList;
import java.util.List;

public final class FilterableArrayAdapter<T> extends BaseAdapter implements Filterable {
   private FilterableArrayAdapter<T>.ItemFilter filter;
   private List<T> objects;
   private int dropDownResId;
   private int layoutResId;
   private int textViewResId;
   private LayoutInflater inflater;
   /**
    * Guards creating and copying the snapshot, since filtering runs off the main thread.
    */
   private final Object lock = new Object();
   /**
    * Snapshot of the full list taken on the first filter run; after that, filtering draws only
    * from it.
    */
   private ArrayList<T> originalValues;
   private Context context;
   private boolean notifyOnChange;

   public FilterableArrayAdapter(Context context, List<T> objects) {
      this.textViewResId = 0;
      this.notifyOnChange = true;
      this.context = context;
      this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      this.layoutResId = R.layout.inputdata;
      this.dropDownResId = R.layout.inputdata;
      // The given list is held as is, not copied, until a filter result replaces it.
      this.objects = objects;
      // A nonzero id makes rows look up this child TextView instead of casting the whole row.
      this.textViewResId = R.id.wap_data;
   }

   @Override
   public final void notifyDataSetChanged() {
      super.notifyDataSetChanged();
      this.notifyOnChange = true;
   }

   @Override
   public final int getCount() {
      return this.objects.size();
   }

   @Override
   public final T getItem(int position) {
      return this.objects.get(position);
   }

   @Override
   public final long getItemId(int position) {
      // Ids are positions, so they shift when the filtered list changes.
      return position;
   }

   @Override
   public final View getView(int position, View convertView, ViewGroup parent) {
      return this.createViewFromResource(position, convertView, parent);
   }

   private View createViewFromResource(int position, View convertView, ViewGroup parent) {
      View view;
      // Reuses a recycled row when one is given, otherwise inflates a new one.
      if(convertView == null) {
         view = this.inflater.inflate(R.layout.inputdata, parent, false);
      } else {
         view = convertView;
      }

      TextView text;
      try {
         // An id of 0 means the row itself must be the TextView; a wrong type surfaces as
         // IllegalStateException.
         if(this.textViewResId == 0) {
            text = (TextView)view;
         } else {
            text = view.findViewById(this.textViewResId);
         }
      } catch (ClassCastException ex) {
         throw new IllegalStateException("ArrayAdapter requires the resource ID to be a TextView", ex);
      }

      T item = this.getItem(position);
      // CharSequence items keep their styling; other items show toString, so a null item throws.
      if(item instanceof CharSequence) {
         text.setText((CharSequence)item);
      } else {
         text.setText(item.toString());
      }

      return view;
   }

   @Override
   public final View getDropDownView(int position, View convertView, ViewGroup parent) {
      return this.createViewFromResource(position, convertView, parent);
   }

   @Override
   public final Filter getFilter() {
      // One filter is created lazily and reused.
      if(this.filter == null) {
         this.filter = new ItemFilter();
      }

      return this.filter;
   }

   final class ItemFilter extends Filter {
      private ItemFilter() {
      }

      @Override
      protected final FilterResults performFiltering(CharSequence prefix) {
         FilterResults results = new FilterResults();
         // Filter runs performFiltering on a worker thread; the snapshot is made once, on the
         // first run.
         if(FilterableArrayAdapter.this.originalValues == null) {
            synchronized(FilterableArrayAdapter.this.lock) {
               FilterableArrayAdapter.this.originalValues = new ArrayList(FilterableArrayAdapter.this.objects);
            }
         }

         if(prefix != null && prefix.length() != 0) {
            // Matching is case-insensitive: the lowercase prefix is tested against lowercase item
            // text.
            String prefixString = prefix.toString().toLowerCase();
            ArrayList values = FilterableArrayAdapter.this.originalValues;
            int count = values.size();
            ArrayList newValues = new ArrayList(count);

            for(int i = 0; i < count; ++i) {
               Object value = values.get(i);
               String valueText = value.toString().toLowerCase();
               // An item matches if its whole text or any space-separated word starts with the
               // prefix; e.g. prefix "st" matches "Main Street" through "street". The break keeps
               // it from being added twice.
               if(valueText.startsWith(prefixString)) {
                  newValues.add(value);
               } else {
                  String[] words = valueText.split(" ");
                  int wordCount = words.length;

                  for(int k = 0; k < wordCount; ++k) {
                     String word = words[k];
                     if(word.startsWith(prefixString)) {
                        newValues.add(value);
                        break;
                     }
                  }
               }
            }

            results.values = newValues;
            results.count = newValues.size();
         } else {
            synchronized(FilterableArrayAdapter.this.lock) {
               // A null or empty prefix gives a fresh copy of all items, so the shown list never
               // aliases the snapshot.
               ArrayList list = new ArrayList(FilterableArrayAdapter.this.originalValues);
               results.values = list;
               results.count = list.size();
            }
         }

         return results;
      }

      @Override
      protected final void publishResults(CharSequence constraint, FilterResults results) {
         // Runs on the main thread; the filtered list becomes the shown list.
         FilterableArrayAdapter.this.objects = (List<T>) results.values;
         // No matches invalidates the data set instead of reporting a change.
         if(results.count > 0) {
            FilterableArrayAdapter.this.notifyDataSetChanged();
         } else {
            FilterableArrayAdapter.this.notifyDataSetInvalidated();
         }

      }
   }
}
