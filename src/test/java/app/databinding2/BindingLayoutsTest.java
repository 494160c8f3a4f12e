/*
 * Gathers layout ids from two binding mapper tables plus one extra layout. It inflates each one
 * through DataBindingUtil under the app theme, giving it a throwaway FrameLayout parent. A failing
 * layout doesn't stop the loop: the error is recorded under the layout's resource entry name. One
 * AssertionError at the end lists every failing layout, one per line.
 */
package app.databinding2;

import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import com.velrobex.southafricacalendar.R;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    /** Every layout the binding mapper knows inflates into its binding, with its bound views found. */
    @Test
    public void everyMappedLayoutInflatesThroughDataBindingUtil() {
        // Wrapping the application in AppTheme lets theme attribute references inside the layouts
        // resolve during inflation.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        ArrayList<String> failed = new ArrayList<>();
        ArrayList<Integer> layouts = new ArrayList<>();
        for (int i = 0; i < LayoutBindingMapper.layoutIds.size(); i++) {
            layouts.add(LayoutBindingMapper.layoutIds.keyAt(i));
        }
        for (int i = 0; i < app.databinding.DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.size(); i++) {
            layouts.add(app.databinding.DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.keyAt(i));
        }
        layouts.add(R.layout.item_string);
        for (int layout : layouts) {
            try {
                // With attachToRoot false, the FrameLayout only supplies layout params. A null
                // binding, such as for a layout the mapper doesn't know, fails the assertion
                // instead of being skipped.
                assertNotNull(DataBindingUtil.inflate(inflater, layout, new FrameLayout(inflater.getContext()), false));
            } catch (Throwable e) {
                failed.add(resources.getResourceEntryName(layout) + ": " + e);
            }
        }
        if (!failed.isEmpty()) {
            throw new AssertionError(String.join("\n", failed));
        }
    }
}
