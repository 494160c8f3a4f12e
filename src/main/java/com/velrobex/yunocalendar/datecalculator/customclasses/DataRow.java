/*
 * Holds one label and value pair for a results row, and converts single rows and lists of rows to
 * and from JSON with Gson. toString returns the JSON form, so string concatenation or logging of a
 * row yields JSON, not a plain label. JSON keys come from the field names "data" and "label"
 * through Gson's default reflection.
 */
package com.velrobex.yunocalendar.datecalculator.customclasses;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class DataRow
{
    public String data;
    public String label;

    /**
     * Takes the label first and the value second; the order in which the fields are assigned does
     * not matter.
     */
    public DataRow(String label, String data)
    {
        this.data = data;
        this.label = label;
    }

    @Override
    public String toString()
    {
        Gson gson = new Gson();
        String myJSON = gson.toJson(this);
        return myJSON;
    }

    public static DataRow fromString(String myJSON)
    {
        DataRow dataRow =
                new Gson().fromJson(myJSON, DataRow.class);
        return dataRow;
    }

    public static ArrayList<DataRow> deserialiseList(String savedList){
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type, which erasure would
        // otherwise lose, so Gson builds DataRow objects and not plain maps.
        Type type = new TypeToken<ArrayList<DataRow>>(){}.getType();
        ArrayList<DataRow> extractedList = gson.fromJson(savedList, type);
        return extractedList;
    }

    public static String serialiseList(ArrayList<DataRow> dataRows){
        Gson gson = new Gson();
        String myJSON = gson.toJson(dataRows,
                new TypeToken<ArrayList<DataRow>>() {
                }.getType());
        return myJSON;
    }


    public String getData()
    {
        return data;
    }

    public String getLabel()
    {
        return label;
    }

    public void setData(String data)
    {
        this.data = data;
    }

    public void setLabel(String label)
    {
        this.label = label;
    }
}
