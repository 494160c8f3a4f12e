/*
 * A view contract for the solar terms screen that adds nothing to MessageView; the presenter calls
 * handleError on it when loading fails.
 */
package app.solarterms.screen;

import app.ui.base.MessageView;

public interface SolarTermsView extends MessageView {
}
