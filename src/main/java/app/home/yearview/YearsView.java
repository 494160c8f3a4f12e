/*
 * View contract, extending MessageView, through which YearsPresenter passes the selectable years
 * to the screen.
 */
package app.home.yearview;

import app.ui.base.MessageView;

import java.util.ArrayList;

public interface YearsView extends MessageView {
    void showYears(ArrayList<Integer> years);
}
