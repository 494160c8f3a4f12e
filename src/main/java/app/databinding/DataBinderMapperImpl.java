/*
 * Overrides androidx DataBinderMapper to turn a layout id and an inflated view into the binding
 * class for one of five layouts, and to map tag strings and binding ids back for the data binding
 * runtime. A layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into an index from 1
 * to 5. The root view's tag must then equal "layout/<layout name>_0" before the binding for that
 * index is constructed. InnerLayoutIdLookup holds the same five tag-to-layout pairs for the
 * reverse lookup in getLayoutId, InnerBrLookup holds the binding-id names, and layouts outside the
 * five yield null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.DescriptionItemBindingImpl;
import app.ui.binding.HeaderItemBindingImpl;
import app.ui.binding.LayoutYunoLunarDisplayBinding;
import app.ui.binding.MainScreenBindingImpl;
import app.ui.binding.SubHeaderItemBindingImpl;

import com.velrobex.southafricacalendar.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * The indices start at 1 because SparseIntArray.get returns 0 for a key it does not hold, so 0
    * has to mean an unregistered layout.
    */
   private static final int LAYOUT_ITEMDESCRIPTIONTEXT = 1;

   private static final int LAYOUT_ITEMHEADERTEXT = 2;

   private static final int LAYOUT_ITEMSUBHEADERTEXT = 3;

   private static final int LAYOUT_LAYOUTFRAGMENTDETAILS = 4;

   private static final int LAYOUT_LAYOUTYUNOLUNARDISPLAY = 5;

   // Maps generated layout resource ids to the internal indices above.
   public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

   static {
      // For example, R.layout.item_header_text maps to 2, so getDataBinder takes the
      // LAYOUT_ITEMHEADERTEXT case for it.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_description_text, LAYOUT_ITEMDESCRIPTIONTEXT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_text, LAYOUT_ITEMHEADERTEXT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_header_text, LAYOUT_ITEMSUBHEADERTEXT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_details, LAYOUT_LAYOUTFRAGMENTDETAILS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_yuno_lunar_display, LAYOUT_LAYOUTYUNOLUNARDISPLAY);
    }

    @Override
    public ViewDataBinding getDataBinder(
        DataBindingComponent component, View view, int layoutId) {
      // For an unregistered layoutId this is 0, so the test below fails and the method returns
      // null without touching the view.
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      if(localizedLayoutId > 0) {
        final Object tag = view.getTag();
        // A registered layout whose root view has no tag fails with a RuntimeException instead of
        // returning null.
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        switch(localizedLayoutId) {
          case  LAYOUT_ITEMDESCRIPTIONTEXT: {
            // The tag must match exactly: a view from item_description_text with any other tag,
            // such as one ending in _1, throws IllegalArgumentException naming the tag it
            // received.
            if("layout/item_description_text_0".equals(tag)) {
              return new DescriptionItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_description_text is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMHEADERTEXT: {
            if("layout/item_header_text_0".equals(tag)) {
              return new HeaderItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_header_text is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSUBHEADERTEXT: {
            if("layout/item_sub_header_text_0".equals(tag)) {
              return new SubHeaderItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_sub_header_text is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTFRAGMENTDETAILS: {
            if("layout/layout_fragment_details_0".equals(tag)) {
              return new MainScreenBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_fragment_details is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTYUNOLUNARDISPLAY: {
            if("layout/layout_yuno_lunar_display_0".equals(tag)) {
              return new LayoutYunoLunarDisplayBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_yuno_lunar_display is invalid. Received: " + tag);
          }
        }
      }
      // Reached only for unregistered layouts, since every case above either returns a binding or
      // throws.
      return null;
    }

    @Override
    public ViewDataBinding getDataBinder(
        DataBindingComponent component, View[] views, int layoutId) {
      // A null or empty array returns null before any lookup, so views[0] below always exists.
      if(views == null || views.length == 0) {
        return null;
      }
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      if(localizedLayoutId > 0) {
        // Only the first view's tag is checked; the other views are not read.
        final Object tag = views[0].getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
      }
      // Every path that does not throw ends here with null, including registered layouts whose
      // first view has a tag.
      return null;
    }

    @Override
    public int getLayoutId(String tag) {
      if (tag == null) {
        return 0;
      }
      // The map lives in a nested holder class, so it is built when this line first runs.
      // "layout/item_header_text_0" yields R.layout.item_header_text, while an unknown tag gets
      // null from the map, and the ternary turns that into 0 instead of failing on unboxing.
      Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
      return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int id) {
      // The table has one entry, so only id 0 resolves, to "_all"; any negative id or any id of 1
      // or more returns null.
      if (id < 0 || id >= InnerBrLookup.sKeys.length) {
          return null;
      }
      return InnerBrLookup.sKeys[id];
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
      // The list always holds exactly one mapper, the androidx base adapters one.
      ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      return result;
    }

    private static class InnerBrLookup {
      static final String[] sKeys = new String[]{
            "_all"};
    }

    private static class InnerLayoutIdLookup {
      static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

      static {
        // Each tag here is the exact string getDataBinder compares against for the same layout, so
        // adding or renaming a layout means changing this map, INTERNAL_LAYOUT_ID_LOOKUP and the
        // switch together.
        sKeys.put("layout/item_description_text_0", R.layout.item_description_text);
        sKeys.put("layout/item_header_text_0", R.layout.item_header_text);
        sKeys.put("layout/item_sub_header_text_0", R.layout.item_sub_header_text);
        sKeys.put("layout/layout_fragment_details_0", R.layout.layout_fragment_details);
        sKeys.put("layout/layout_yuno_lunar_display_0", R.layout.layout_yuno_lunar_display);
      }
    }
  }
