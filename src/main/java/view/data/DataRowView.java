/*
 * Builds one label–value row from the view_data_row layout. Both texts are filled from a DataRow
 * at construction, and the public setters let callers replace either text later.
 */
package view.data;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.datecalculator.customclasses.DataRow;

public class DataRowView extends LinearLayout {
    public TextView labelView;
    public TextView dataView;

    public DataRowView(Context context, DataRow dataRow) {
        super(context);
        // The layout is inflated into this LinearLayout, so both TextViews are looked up among its
        // own children.
        LayoutInflater.from(context).inflate(R.layout.view_data_row, this);

        labelView = (TextView) findViewById(R.id.text_view_label);
        dataView = (TextView) findViewById(R.id.text_view_data);

        // The label and data are set through the public setters, so construction and later updates
        // follow the same path.
        setLabel(dataRow.getLabel());
        setData(dataRow.getData());
    }

    public void setData(String data) {
        dataView.setText(data);
    }

    public void setLabel(String label) {
        labelView.setText(label);
    }
}
