/*
 * Drives a two-card toggle from the calendar permission. Its ToggleViewModel gets a ToggleListener
 * holding this controller, and the Navigator does the work for each card.
 */
package app.calendar.main.ui.screens.events.planner;

import app.calendar.events.ToggleViewModel;

/**
 * The planner card of the events screen: with calendar access it offers to start the planner,
 * without it it asks for the access.
 */
public class PlannerCardController {

    public final Navigator navigator;
    public final ToggleViewModel viewModel;

    public PlannerCardController(Navigator navigator) {
        this.navigator = navigator;
        this.viewModel = new ToggleViewModel(new ToggleListener(this));
    }

    public void setPermissionGranted(boolean granted) {
        // Granted shows the on card and hides the off card; denied shows the reverse.
        viewModel.setOn(granted);
    }

    public interface Navigator {
        void startPlanner();

        void requestPermission();
    }

    /**
     * Click handler of the card; the binding reaches the navigator through controller.
     */
    public static class ToggleListener {
        /**
         * A back-reference to the controller, so the listener reaches navigator through
         * controller.navigator.
         */
        public final PlannerCardController controller;

        public ToggleListener(PlannerCardController controller) {
            this.controller = controller;
        }
    }
}
