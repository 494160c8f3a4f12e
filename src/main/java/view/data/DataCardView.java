/*
 * Builds a card from the view_data_card layout: an icon-capable label on top and a vertical
 * container holding the given row views in list order.
 */
package view.data;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.southafricacalendar.R;

import java.util.ArrayList;

public class DataCardView extends RelativeLayout {
    public IconTextView labelView;
    public LinearLayout linearLayout;

    public DataCardView(Context context, String label, ArrayList<DataRowView> dataRowViews) {
        super(context);
        // The layout is inflated directly into this view, so the lookups below search its
        // children.
        LayoutInflater.from(context).inflate(R.layout.view_data_card, this);

        linearLayout = (LinearLayout) findViewById(R.id.linear_layout);

        labelView = (IconTextView) findViewById(R.id.icon_text_view_label);

        labelView.setText(label);

        // Each DataRowView must not already have a parent, because addView throws for a view
        // attached elsewhere.
        for (DataRowView view : dataRowViews) {
            linearLayout.addView(view);
        }
    }
}
