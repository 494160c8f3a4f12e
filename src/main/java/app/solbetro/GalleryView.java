/*
 * Callback through which the gallery presenter hands the years to its view.
 */
package app.solbetro;

import java.util.ArrayList;

import app.ui.base.MessageView;

/**
 * The view gets the list of years to show as tabs.
 */
public interface GalleryView extends MessageView
{
    void showYears(ArrayList<Integer> years);
}
